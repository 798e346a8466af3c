/*
 * Binds the grid, swipe container, no-data image and no-data layout of the WhatsApp video
 * downloads screen into its fragment, and nulls them on unbind. Each view must exist under its id
 * and have the field's type. A second unbind is rejected because the first one clears the target
 * reference.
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

public class DownWhVideoFragment_ViewBinding implements Unbinder {
    private DownWhVideoFragment target;

    @UiThread
    public DownWhVideoFragment_ViewBinding(DownWhVideoFragment target, View source) {
        this.target = target;

        // A missing id or wrong view type raises an exception naming the quoted field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SwipeRefreshLayout.class);
        target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownWhVideoFragment target = this.target;
        // target is null after the first unbind, so a repeated call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.scrollView = null;
        target.imgNodata = null;
        target.llNoDataFound = null;
    }
}
