/*
 * Connects the four view fields of WVideoFragment to views in its root layout and nulls them on
 * unbind. The constructor runs on the UI thread, and unbind may run once per binding.
 */
package com.telnovex.statussaver.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnovex.statussaver.R;

public class WVideoFragment_ViewBinding implements Unbinder {
  private WVideoFragment target;

  @UiThread
  public WVideoFragment_ViewBinding(WVideoFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the field name in its
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SwipeRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WVideoFragment target = this.target;
    // target is cleared first, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scrollView = null;
    target.imgNodata = null;
    target.llNoDataFound = null;
  }
}
