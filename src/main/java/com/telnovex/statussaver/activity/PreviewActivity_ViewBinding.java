/*
 * Connects PreviewActivity's @BindView fields and its onViewClicked handler to the views of a
 * layout. The constructor looks up each id in source, casts the view to the field's type and
 * stores it on the target. The five clickable views also get a DebouncingOnClickListener that
 * forwards the click to target.onViewClicked. They are kept in fields here so unbind can remove
 * those listeners. unbind nulls the target's fields, detaches the listeners and may be called only
 * once.
 */
package com.telnovex.statussaver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;
import com.telnovex.statussaver.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  /**
   * The clickable views are held here as well as in the target because unbind clears the target's
   * fields before it detaches these listeners.
   */
  private View viewImgBack;

  private View viewImgShareImage;

  private View viewImgDownload;

  private View viewVideoPreview;

  private View viewImgPlay;

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // absent from source, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Debouncing drops a repeat click that arrives before the main thread has re-enabled clicks,
    // so a double tap within one frame reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgShareImage, "field 'imgShareImage' and method 'onViewClicked'");
    target.imgShareImage = Utils.castView(view, R.id.imgShareImage, "field 'imgShareImage'", ImageView.class);
    viewImgShareImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDownload, "field 'imgDownload' and method 'onViewClicked'");
    target.imgDownload = Utils.castView(view, R.id.imgDownload, "field 'imgDownload'", ImageView.class);
    viewImgDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imgPreview has no click method, so it is fetched by type only and gets no listener.
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.videoPreview, "field 'videoPreview' and method 'onViewClicked'");
    target.videoPreview = Utils.castView(view, R.id.videoPreview, "field 'videoPreview'", VideoView.class);
    viewVideoPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'onViewClicked'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    viewImgPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ad container is bound last and also gets no listener.
    target.nativeBannerAdContainer = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container, "field 'nativeBannerAdContainer'", NativeAdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgShareImage = null;
    target.imgDownload = null;
    target.imgPreview = null;
    target.videoPreview = null;
    target.imgPlay = null;
    target.nativeBannerAdContainer = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the target.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgShareImage.setOnClickListener(null);
    viewImgShareImage = null;
    viewImgDownload.setOnClickListener(null);
    viewImgDownload = null;
    viewVideoPreview.setOnClickListener(null);
    viewVideoPreview = null;
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
  }
}
