package com.telnovex.statussaver.base;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Adds ad loading on top of BaseActivity. Each call replaces the ad object held in the field.
 */
public class AdManager extends BaseActivity {
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Every call uses the same placement, so i does not change the result. The ad shows itself
     * once it loads, so callers never call show.
     */
    public void loadInterstitialAd(Context context, int i) {

        interstitialAd = new InterstitialAd(context, "INTERSTITIAL_PLACEMENT_ID");


        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("AdMob", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("AdMob", "Interstitial ad dismissed.");
            }

            // A failed load is only logged; there is no retry and nothing is shown.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("AdMob", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Showing from this callback makes display follow loading at once, with no separate
            // step.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("AdMob", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad that loaded, which a later call may have replaced in the field
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("AdMob", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("AdMob", "Interstitial ad impression logged!");
            }
        });

        // Loading starts only after the listener is attached, so the load and error callbacks
        // reach it.
        interstitialAd.loadAd();

    }

    /**
     * The banner is added to the layout before it loads, so the view takes its place even if no ad
     * arrives. Each call adds another banner view.
     */
    public void loadBannerAd(Context context, LinearLayout layout) {


        bannerAd = new AdView(context, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // AdSettings is global, so this test device applies to every later ad request, not just
        // this banner.
        AdSettings.addTestDevice("TEST_DEVICE_HASH");

        // Add the ad view to your activity layout
        layout.addView(bannerAd);

        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("AdMob", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                Log.e("AdMob", "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.e("AdMob", "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.e("AdMob", "onLoggingImpression: ");
            }
        });

        // Request an ad
        bannerAd.loadAd();
    }
}
