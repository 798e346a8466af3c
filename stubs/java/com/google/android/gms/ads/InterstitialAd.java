// Stand-in for the Mobile Ads SDK, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** No ad is served for any unit. */
    public void setAdUnitId(String adUnitId) {
    }

    /** No fill: isLoaded() stays false. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing here; the SDK would display a loaded ad.
     */
    public void show() {
    }
}
