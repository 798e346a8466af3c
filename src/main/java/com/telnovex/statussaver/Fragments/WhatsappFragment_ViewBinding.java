/*
 * Binds the tab bar, pager and indicator fields of WhatsappFragment from its root view and nulls
 * them on unbind, which may run only once.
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

public class WhatsappFragment_ViewBinding implements Unbinder {
  private WhatsappFragment target;

  @UiThread
  public WhatsappFragment_ViewBinding(WhatsappFragment target, View source) {
    this.target = target;

    target.tebCateegory = Utils.findRequiredViewAsType(source, R.id.tebCateegory, "field 'tebCateegory'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The indicator is looked up as a plain View, so a view of any type with this id binds.
    target.mIndicator = Utils.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatsappFragment target = this.target;
    // A repeat unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tebCateegory = null;
    target.viewpager = null;
    target.mIndicator = null;
  }
}
