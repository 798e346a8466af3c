/*
 * Fills SettingActivity's six @BindView fields from a layout and wires the two folder icons to
 * onViewClicked. The constructor finds each required view by id and casts it. Only
 * imgWhatsAppFolder and imgInstaFolder get a DebouncingOnClickListener, and those two views are
 * also kept here so unbind can detach them after nulling the target's fields. unbind throws if it
 * runs a second time.
 */
package com.telnovex.statussaver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovex.statussaver.R;
import com.telnovex.statussaver.widgets.DTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewImgInstaFolder;

  private View viewImgWhatsAppFolder;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click method are fetched by type in one step; a missing id or a wrong view
    // type throws at bind time.
    target.imgDrawer = Utils.findRequiredViewAsType(source, R.id.imgDrawer, "field 'imgDrawer'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", DTextView.class);
    target.etWhatsAppPath = Utils.findRequiredViewAsType(source, R.id.etWhatsAppPath, "field 'etWhatsAppPath'", DTextView.class);
    // Each folder icon is first looked up as a plain view, so the same reference can be cast into
    // the field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.imgWhatsAppFolder, "field 'imgWhatsAppFolder' and method 'onViewClicked'");
    target.imgWhatsAppFolder = Utils.castView(view, R.id.imgWhatsAppFolder, "field 'imgWhatsAppFolder'", ImageView.class);
    viewImgWhatsAppFolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInstaPath = Utils.findRequiredViewAsType(source, R.id.etInstaPath, "field 'etInstaPath'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.imgInstaFolder, "field 'imgInstaFolder' and method 'onViewClicked'");
    target.imgInstaFolder = Utils.castView(view, R.id.imgInstaFolder, "field 'imgInstaFolder'", ImageView.class);
    viewImgInstaFolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The first call sets target to null before clearing the fields, so this check stops a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDrawer = null;
    target.tvTitle = null;
    target.etWhatsAppPath = null;
    target.imgWhatsAppFolder = null;
    target.etInstaPath = null;
    target.imgInstaFolder = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewImgWhatsAppFolder.setOnClickListener(null);
    viewImgWhatsAppFolder = null;
    viewImgInstaFolder.setOnClickListener(null);
    viewImgInstaFolder = null;
  }
}
