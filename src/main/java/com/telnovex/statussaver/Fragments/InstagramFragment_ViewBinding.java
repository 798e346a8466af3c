/*
 * Binds InstagramFragment's view field and click handler by id when ButterKnife.bind runs, and
 * undoes both in unbind. The constructor fills target.etLink and gives the tvDownload view a
 * debouncing listener that forwards to onViewClicked. unbind clears target first, then the field
 * and the listener, so a second unbind reaches the throw.
 */
package com.telnovex.statussaver.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovex.statussaver.R;
import com.telnovex.statussaver.widgets.DEditText;

/**
 * ButterKnife binding for this fragment. onDestroyView calls unbind through the stored Unbinder.
 */
public class InstagramFragment_ViewBinding implements Unbinder {
  private InstagramFragment target;

  private View viewTvDownload;

  @UiThread
  public InstagramFragment_ViewBinding(InstagramFragment target, View source) {
    this.target = target;

    // Required lookup: a layout without etLink, or with a view of another type under that id,
    // fails here at bind time.
    target.etLink = Utils.findRequiredViewAsType(source, R.id.etLink, "field 'etLink'", DEditText.class);
    viewTvDownload = Utils.findRequiredView(source, R.id.tvDownload, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run. A double tap therefore starts one download.
    viewTvDownload.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstagramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLink = null;

    // The listener holds target, so it is detached here to stop the view keeping the fragment.
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
  }
}
