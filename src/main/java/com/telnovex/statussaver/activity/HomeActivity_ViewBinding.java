/*
 * Connects HomeActivity's annotated fields and its onViewClicked handler to the views of an
 * inflated layout. The constructor looks up each required id under source, casts it to the field's
 * declared type and stores it on target. For the ten clickable ids it also keeps the view in a
 * private field and sets a listener that forwards the tapped view to onViewClicked. unbind
 * reverses this: it clears the target's fields, then uses the kept views to remove those
 * listeners, and it refuses a second call.
 */
package com.telnovex.statussaver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnovex.statussaver.R;
import com.telnovex.statussaver.widgets.DTextView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the bindings as already released.
   */
  private HomeActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since the matching target fields are
   * cleared first.
   */
  private View viewImgDrawer;
  private View viewLyWhatsapp;
  private View viewLyInstagram;
  private View viewLyAboutUs;
  private View viewLyRateUs;
  private View viewLyShareApp;
  private View viewLyContactUs;
  private View viewLyExit;
  private View viewLyHome;
  private View viewImgInfo;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgDrawer, "field 'imgDrawer' and method 'onViewClicked'");
    target.imgDrawer = Utils.castView(view, R.id.imgDrawer, "field 'imgDrawer'", ImageView.class);
    viewImgDrawer = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is done,
    // then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one step and are not kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", DTextView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lyWhatsapp, "field 'lyWhatsapp' and method 'onViewClicked'");
    target.lyWhatsapp = Utils.castView(view, R.id.lyWhatsapp, "field 'lyWhatsapp'", LinearLayout.class);
    viewLyWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyInstagram, "field 'lyInstagram' and method 'onViewClicked'");
    target.lyInstagram = Utils.castView(view, R.id.lyInstagram, "field 'lyInstagram'", LinearLayout.class);
    viewLyInstagram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyMainLinear = Utils.findRequiredViewAsType(source, R.id.lyMainLinear, "field 'lyMainLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lyAboutUs, "field 'lyAboutUs' and method 'onViewClicked'");
    target.lyAboutUs = Utils.castView(view, R.id.lyAboutUs, "field 'lyAboutUs'", LinearLayout.class);
    viewLyAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyRateUs, "field 'lyRateUs' and method 'onViewClicked'");
    target.lyRateUs = Utils.castView(view, R.id.lyRateUs, "field 'lyRateUs'", LinearLayout.class);
    viewLyRateUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyShareApp, "field 'lyShareApp' and method 'onViewClicked'");
    target.lyShareApp = Utils.castView(view, R.id.lyShareApp, "field 'lyShareApp'", LinearLayout.class);
    viewLyShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyContactUs, "field 'lyContactUs' and method 'onViewClicked'");
    target.lyContactUs = Utils.castView(view, R.id.lyContactUs, "field 'lyContactUs'", LinearLayout.class);
    viewLyContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyExit, "field 'lyExit' and method 'onViewClicked'");
    target.lyExit = Utils.castView(view, R.id.lyExit, "field 'lyExit'", LinearLayout.class);
    viewLyExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.naviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'naviView'", NavigationView.class);
    target.lyDrawerMain = Utils.findRequiredViewAsType(source, R.id.lyDrawerMain, "field 'lyDrawerMain'", DrawerLayout.class);
    target.imgWhats = Utils.findRequiredViewAsType(source, R.id.imgWhats, "field 'imgWhats'", ImageView.class);
    target.tvwhats = Utils.findRequiredViewAsType(source, R.id.tvwhats, "field 'tvwhats'", DTextView.class);
    target.imgInsta = Utils.findRequiredViewAsType(source, R.id.imgInsta, "field 'imgInsta'", ImageView.class);
    target.tvinsta = Utils.findRequiredViewAsType(source, R.id.tvinsta, "field 'tvinsta'", DTextView.class);
    view = Utils.findRequiredView(source, R.id.lyHome, "field 'lyHome' and method 'onViewClicked'");
    target.lyHome = Utils.castView(view, R.id.lyHome, "field 'lyHome'", LinearLayout.class);
    viewLyHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgInfo, "field 'imgInfo' and method 'onViewClicked'");
    target.imgInfo = Utils.castView(view, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    viewImgInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call hits the exception
    // instead of touching released views.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the view tree.
    target.imgDrawer = null;
    target.tvTitle = null;
    target.framelayout = null;
    target.lyWhatsapp = null;
    target.lyInstagram = null;
    target.lyMainLinear = null;
    target.lyAboutUs = null;
    target.lyRateUs = null;
    target.lyShareApp = null;
    target.lyContactUs = null;
    target.lyExit = null;
    target.naviView = null;
    target.lyDrawerMain = null;
    target.imgWhats = null;
    target.tvwhats = null;
    target.imgInsta = null;
    target.tvinsta = null;
    target.lyHome = null;
    target.bannerContainer = null;
    target.imgInfo = null;

    // Listeners are removed through the kept views, because the target fields were already cleared
    // above. Each listener holds target, so removing it releases that reference.
    viewImgDrawer.setOnClickListener(null);
    viewImgDrawer = null;
    viewLyWhatsapp.setOnClickListener(null);
    viewLyWhatsapp = null;
    viewLyInstagram.setOnClickListener(null);
    viewLyInstagram = null;
    viewLyAboutUs.setOnClickListener(null);
    viewLyAboutUs = null;
    viewLyRateUs.setOnClickListener(null);
    viewLyRateUs = null;
    viewLyShareApp.setOnClickListener(null);
    viewLyShareApp = null;
    viewLyContactUs.setOnClickListener(null);
    viewLyContactUs = null;
    viewLyExit.setOnClickListener(null);
    viewLyExit = null;
    viewLyHome.setOnClickListener(null);
    viewLyHome = null;
    viewImgInfo.setOnClickListener(null);
    viewImgInfo = null;
  }
}
