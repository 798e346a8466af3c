/*
 * Hosts the main screen. It asks for runtime permissions, loads banner and interstitial ads, makes
 * sure the download directory exists, and swaps WhatsappFragment or InstagramFragment into
 * framelayout from a left drawer. ButterKnife.bind in onCreate fills the view fields and routes
 * taps on ten views to onViewClicked, so it must run before any of those fields is used. The
 * drawer toggle slides the main content along with the drawer. A counter kept in prefsManager
 * under key "C" is shared by both tab entries and decides when adManager.loadInterstitialAd is
 * called; onBackPressed shows the interstitial loaded in onCreate when it is ready, instead of
 * finishing.
 */
package com.telnovex.statussaver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telnovex.statussaver.Fragments.InstagramFragment;
import com.telnovex.statussaver.Fragments.WhatsappFragment;
import com.telnovex.statussaver.R;
import com.telnovex.statussaver.base.AdManager;
import com.telnovex.statussaver.base.BaseActivity;
import com.telnovex.statussaver.util.AppConstants;
import com.telnovex.statussaver.widgets.DTextView;

import java.io.File;
import java.util.Random;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.imgDrawer)
    ImageView imgDrawer;
    @BindView(R.id.lyWhatsapp)
    LinearLayout lyWhatsapp;
    @BindView(R.id.lyInstagram)
    LinearLayout lyInstagram;
    @BindView(R.id.lyMainLinear)
    LinearLayout lyMainLinear;
    @BindView(R.id.lyDrawerMain)
    DrawerLayout lyDrawerMain;
    @BindView(R.id.tvTitle)
    DTextView tvTitle;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.lyAboutUs)
    LinearLayout lyAboutUs;
    @BindView(R.id.imgWhats)
    ImageView imgWhats;
    @BindView(R.id.tvwhats)
    DTextView tvwhats;
    @BindView(R.id.imgInsta)
    ImageView imgInsta;
    @BindView(R.id.tvinsta)
    DTextView tvinsta;
    @BindView(R.id.lyHome)
    LinearLayout lyHome;
    @BindView(R.id.lyRateUs)
    LinearLayout lyRateUs;
    @BindView(R.id.lyShareApp)
    LinearLayout lyShareApp;
    @BindView(R.id.lyContactUs)
    LinearLayout lyContactUs;
    @BindView(R.id.banner_container)
    LinearLayout bannerContainer;
    /**
     * Set to this activity in onCreate before requestPermissionsIfNeeded runs; the dialogs also
     * read it. While it is still null, hasPermissions skips its check and reports true.
     */
    Context appContext;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.lyExit)
    LinearLayout lyExit;
    @BindView(R.id.navi_view)
    NavigationView naviView;

    private ActionBarDrawerToggle drawerToggle;

    private AdView adView;
    /**
     * Read only in the imgDrawer case to choose closeDrawer over openDrawer; it starts true, so a
     * tap on imgDrawer opens the drawer.
     */
    private boolean canOpenDrawer = true;
    private AdManager adManager;
    /**
     * Created and loaded in onCreate and read by onBackPressed, so back presses rely on onCreate
     * having already run.
     */
    private InterstitialAd interstitialAd;

    /**
     * Returns false at the first permission not granted. It returns true below API 23, when
     * context or permissions is null, or for an empty array, because then nothing is checked. For
     * example, on API 23+ with storage granted but READ_PHONE_STATE denied, the loop stops at that
     * entry and returns false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when nothing has to be asked for. Otherwise it starts the system request with
     * code 7, which onRequestPermissionsResult matches, and returns false at once, before the user
     * answers. The caller in onCreate does not use the returned value.
     */
    private boolean requestPermissionsIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("TAG", "@@@ IN IF Build.VERSION.SDK_INT >= 23");
            String[] permissions = {Manifest.permission.INTERNET,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(appContext, permissions)) {
                Log.d("TAG", "@@@ IN IF hasPermissions");
                ActivityCompat.requestPermissions(this,
                        permissions, 7);
                return false;
            } else {
                Log.d("TAG", "@@@ IN ELSE hasPermissions");
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Builds a title-less dialog with a transparent window, so the dialog_exit layout draws its
     * own frame. requestWindowFeature comes before setContentView, as Dialog requires. Yes
     * dismisses the dialog and then finishes the activity; No and a touch outside only dismiss it.
     */
    private void showExitDialog() {
        final Dialog exitDialog = new Dialog(appContext, R.style.CustomAlert);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        View dialogView = LayoutInflater.from(appContext).inflate(R.layout.dialog_exit, null);
        DTextView tvNo = dialogView.findViewById(R.id.tvNo);
        DTextView tvYes = dialogView.findViewById(R.id.tvYes);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.setContentView(dialogView);
        exitDialog.show();
    }

    /**
     * Uses the same window setup as showExitDialog but with dialog_rateus, and also shows
     * AppConstants.downloadDir in tvLocation. It is called from the imgInfo tap and from the
     * delayed random check in onCreate.
     */
    private void showRateDialog() {
        final Dialog rateDialog = new Dialog(appContext, R.style.CustomAlert);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setCanceledOnTouchOutside(true);
        rateDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        View dialogView = LayoutInflater.from(appContext).inflate(R.layout.dialog_rateus, null);
        DTextView tvLater = dialogView.findViewById(R.id.tvLater);
        DTextView tvRateUs = dialogView.findViewById(R.id.tvRateUs);
        DTextView tvLocation = dialogView.findViewById(R.id.tvLocation);
        tvLocation.setText(AppConstants.downloadDir);
        tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
            }
        });
        tvRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateDialog.dismiss();
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    gotoMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(appContext, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        rateDialog.setContentView(dialogView);
        rateDialog.show();
    }

    /**
     * Replaces whatever fragment is in framelayout with the given one. commit schedules the change
     * rather than running it at once, and no back-stack entry is added, so Back never returns to
     * the previous fragment.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.framelayout, fragment);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // When the interstitial loaded in onCreate is ready, Back shows it and the activity stays
        // open; otherwise Back closes the activity.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout. appContext must be set before requestPermissionsIfNeeded reads it.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        appContext = this;
        requestPermissionsIfNeeded();

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The toolbar argument is null, so here the toggle serves only as the drawer listener.
        drawerToggle = new ActionBarDrawerToggle(this, lyDrawerMain, null, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                supportInvalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moves the main content by the same distance the drawer has slid. With a 300 px
                // drawer at slideOffset 0.5 the content shifts 150 px; at 0 it is back in place.
                float slideX = drawerView.getWidth() * slideOffset;
                lyMainLinear.setTranslationX(slideX);
                // Keeps the drawer drawn above the shifted content, and requestLayout makes the
                // new child order take effect.
                lyDrawerMain.bringChildToFront(drawerView);
                lyDrawerMain.requestLayout();
            }
        };
        lyDrawerMain.setDrawerListener(drawerToggle);
        // Creates AppConstants.downloadDir only when the path does not exist yet; the result of
        // mkdir is not checked.
        File fileDownload = new File(AppConstants.downloadDir);
        if (!fileDownload.exists()) {
            fileDownload.mkdir();
        }
        // WhatsApp is the starting tab; the same fragment and title are set again after
        // permissions are granted.
        showFragment(new WhatsappFragment());
        tvTitle.setText("Whatsapp");
        adManager = new AdManager();
        adManager.loadBannerAd(appContext, bannerContainer);
        // The handler is created on the UI thread, so the check runs there after 1500 ms.
        // nextInt(100) gives 0 to 99, and only 41 to 99 pass, so the dialog appears about 59 times
        // in 100, unless the activity is finishing or destroyed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Random random = new Random();
                int number = random.nextInt(100);
                if (number > 40 && !isFinishing() && !isDestroyed())
                    showRateDialog();
            }
        }, 1500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 7 is the request code passed in requestPermissionsIfNeeded. Only grantResults[0], which
        // belongs to the first permission in that array, is tested. An empty array, as when the
        // request is cancelled, goes to the denied branch.
        if (requestCode == 7) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showFragment(new WhatsappFragment());
                tvTitle.setText("Whatsapp");
            } else {
                Log.d("TAG", "@@@ PERMISSIONS Denied");
            }
        }
    }

    @OnClick({R.id.imgDrawer, R.id.lyWhatsapp, R.id.lyInstagram, R.id.lyAboutUs, R.id.lyRateUs,
            R.id.lyShareApp, R.id.lyContactUs, R.id.lyHome, R.id.imgInfo, R.id.lyExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgDrawer:
                if (canOpenDrawer == false) {
                    lyDrawerMain.closeDrawer(Gravity.LEFT);
                } else {
                    lyDrawerMain.openDrawer(Gravity.LEFT);
                }
                break;
            case R.id.lyWhatsapp:
                // Stored click counter: an interstitial is shown on the 3rd and 6th click, then it restarts
                int countClickWhatsApp = prefsManager.readInt("C", 0);
                countClickWhatsApp = countClickWhatsApp + 1;
                // Traced: a stored 2 becomes 3 and triggers the call; a stored 5 becomes 6,
                // triggers it and is saved as 0. The Instagram case uses the same key "C", so taps
                // on either entry advance one shared count.
                if (countClickWhatsApp == 6 || countClickWhatsApp == 3) {
                    adManager.loadInterstitialAd(appContext, 1);
                    if (countClickWhatsApp == 6)
                        countClickWhatsApp = 0;
                }
                prefsManager.writeInt("C", countClickWhatsApp);
                // Highlights the WhatsApp row and returns the Instagram row to its plain colours
                // and outline icon, then swaps the fragment.
                lyWhatsapp.setBackgroundColor(getResources().getColor(R.color.itemDrawer));
                lyInstagram.setBackgroundColor(getResources().getColor(R.color.white));
                tvwhats.setTextColor(getResources().getColor(R.color.white));
                tvinsta.setTextColor(getResources().getColor(R.color.blackTrasparent));
                imgInsta.setImageDrawable(getResources().getDrawable(R.drawable.ic_instagram));
                imgWhats.setImageDrawable(getResources().getDrawable(R.drawable.ic_whatsapp_gill));
                showFragment(new WhatsappFragment());
                tvTitle.setText("Whatsapp");
                break;
            case R.id.lyInstagram:
                // Same counter logic on the shared key "C". For example, two WhatsApp taps
                // followed by one Instagram tap reach 3 here and trigger the call.
                int countClick = prefsManager.readInt("C", 0);
                countClick = countClick + 1;
                if (countClick == 6 || countClick == 3) {
                    adManager.loadInterstitialAd(appContext, 1);
                    if (countClick == 6)
                        countClick = 0;
                }
                prefsManager.writeInt("C", countClick);
                // Mirror of the WhatsApp case: the Instagram row gets the highlight colour and
                // filled icon, and the WhatsApp row is reset.
                lyInstagram.setBackgroundColor(getResources().getColor(R.color.itemDrawer));
                lyWhatsapp.setBackgroundColor(getResources().getColor(R.color.white));
                tvwhats.setTextColor(getResources().getColor(R.color.black));
                tvinsta.setTextColor(getResources().getColor(R.color.white));
                imgInsta.setImageDrawable(getResources().getDrawable(R.drawable.ic_instagram_fill));
                imgWhats.setImageDrawable(getResources().getDrawable(R.drawable.ic_whatsapp));
                showFragment(new InstagramFragment());
                tvTitle.setText("Instagram");
                break;
            case R.id.lyAboutUs:
                Intent intentAbout = new Intent(appContext, SettingActivity.class);
                startActivity(intentAbout);
                overrideBackwardTransition();
                break;

            case R.id.lyRateUs:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    gotoMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.lyShareApp:
                // Shares a plain-text message that ends in this app's Play Store link, built from
                // getPackageName.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Wonderful app for social status downloading so. Go and get it!\n\n " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(sendIntent);
                break;
            case R.id.lyContactUs:
                // loadInterstitialAd gets 0 here, against 1 in the tab cases, before
                // DownloadedActivity is opened.
                adManager.loadInterstitialAd(appContext, 0);
                Intent intentDownloaded = new Intent(appContext, DownloadedActivity.class);
                startActivity(intentDownloaded);
                overrideBackwardTransition();
                break;
            case R.id.lyExit:
                showExitDialog();
                break;
            case R.id.lyHome:
                lyDrawerMain.closeDrawer(Gravity.LEFT);
                break;
            case R.id.imgInfo:
                showRateDialog();
                break;
        }
        // Runs after every case, so choosing any drawer item closes the drawer if it is open.
        if (lyDrawerMain.isDrawerOpen(Gravity.LEFT)) {
            lyDrawerMain.closeDrawer(Gravity.LEFT);
        }
    }
}
