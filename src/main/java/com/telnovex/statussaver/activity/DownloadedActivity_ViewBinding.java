/*
 * Connects DownloadedActivity's view fields to views found by id in a source view, and routes
 * clicks on the back arrow and both tab rows to its onViewClicked; unbind undoes both. The
 * constructor must run after the activity's content view exists. Every lookup is required, so
 * ButterKnife throws an exception naming the field when a view is missing or has the wrong type.
 * The three clickable views are also kept here so unbind can remove their listeners after the
 * activity's fields are cleared.
 */
package com.telnovex.statussaver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovex.statussaver.R;
import com.telnovex.statussaver.widgets.DTextView;

public class DownloadedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live and null after unbind.
     */
    private DownloadedActivity target;

    private View imgDrawerView;
    private View lyWhatsappView;
    private View lyInstagramView;

    @UiThread
    public DownloadedActivity_ViewBinding(final DownloadedActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception if the id is absent from source. It
        // names both the field and the click method that depend on that view.
        view = Utils.findRequiredView(source, R.id.imgDrawer, "field 'imgDrawer' and method 'onViewClicked'");
        target.imgDrawer = Utils.castView(view, R.id.imgDrawer, "field 'imgDrawer'", ImageView.class);
        imgDrawerView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has processed the first one, so a fast double tap does not swap fragments twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers are looked up and type-checked in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", DTextView.class);
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
        target.imgWhats = Utils.findRequiredViewAsType(source, R.id.imgWhats, "field 'imgWhats'", ImageView.class);
        target.tvwhats = Utils.findRequiredViewAsType(source, R.id.tvwhats, "field 'tvwhats'", DTextView.class);
        view = Utils.findRequiredView(source, R.id.lyWhatsapp, "field 'lyWhatsapp' and method 'onViewClicked'");
        target.lyWhatsapp = Utils.castView(view, R.id.lyWhatsapp, "field 'lyWhatsapp'", LinearLayout.class);
        lyWhatsappView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgInsta = Utils.findRequiredViewAsType(source, R.id.imgInsta, "field 'imgInsta'", ImageView.class);
        target.tvinsta = Utils.findRequiredViewAsType(source, R.id.tvinsta, "field 'tvinsta'", DTextView.class);
        view = Utils.findRequiredView(source, R.id.lyInstagram, "field 'lyInstagram' and method 'onViewClicked'");
        target.lyInstagram = Utils.castView(view, R.id.lyInstagram, "field 'lyInstagram'", LinearLayout.class);
        lyInstagramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lyMainLinear = Utils.findRequiredViewAsType(source, R.id.lyMainLinear, "field 'lyMainLinear'", LinearLayout.class);
        target.lyDrawerMain = Utils.findRequiredViewAsType(source, R.id.lyDrawerMain, "field 'lyDrawerMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadedActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above catches a repeat call even if a
        // later step throws.
        this.target = null;

        target.imgDrawer = null;
        target.tvTitle = null;
        target.framelayout = null;
        target.imgWhats = null;
        target.tvwhats = null;
        target.lyWhatsapp = null;
        target.imgInsta = null;
        target.tvinsta = null;
        target.lyInstagram = null;
        target.lyMainLinear = null;
        target.lyDrawerMain = null;

        // The anonymous listeners capture target, so removing them stops views that outlive the
        // activity from keeping the activity reachable.
        imgDrawerView.setOnClickListener(null);
        imgDrawerView = null;
        lyWhatsappView.setOnClickListener(null);
        lyWhatsappView = null;
        lyInstagramView.setOnClickListener(null);
        lyInstagramView = null;
    }
}
