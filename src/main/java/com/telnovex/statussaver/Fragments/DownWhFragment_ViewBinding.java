/*
 * Binds the indicator, TabLayout and ViewPager of the WhatsApp downloads screen into its fragment,
 * and nulls them again on unbind. Each lookup is required, and a second unbind is rejected.
 */
package com.telnovex.statussaver.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovex.statussaver.R;

public class DownWhFragment_ViewBinding implements Unbinder {
  private DownWhFragment target;

  @UiThread
  public DownWhFragment_ViewBinding(DownWhFragment target, View source) {
    this.target = target;

    // The indicator field is a plain View, so no type check is needed, only the presence check.
    target.mIndicator = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.tebCateegory = Utils.findRequiredViewAsType(source, R.id.tebCateegory, "field 'tebCateegory'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownWhFragment target = this.target;
    // target was nulled by the earlier call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.tebCateegory = null;
    target.viewpager = null;
  }
}
