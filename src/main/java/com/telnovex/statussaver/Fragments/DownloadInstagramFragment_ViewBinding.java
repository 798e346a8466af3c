/*
 * Binds the grid, swipe container, no-data image and no-data layout of the Instagram downloads
 * screen into its fragment, then clears them on unbind. Every lookup is required and type-checked.
 * The cleared target reference makes a repeated unbind fail.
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

public class DownloadInstagramFragment_ViewBinding implements Unbinder {
  private DownloadInstagramFragment target;

  @UiThread
  public DownloadInstagramFragment_ViewBinding(DownloadInstagramFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when the id is absent or the view has
    // a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SwipeRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadInstagramFragment target = this.target;
    // The first unbind nulls target, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scrollView = null;
    target.imgNodata = null;
    target.llNoDataFound = null;
  }
}
