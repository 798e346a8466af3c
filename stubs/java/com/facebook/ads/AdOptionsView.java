// Stand-in for the Audience Network ad SDK, which is not rebuilt here: no ad is ever served.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        // The ad and layout are ignored here.
        super(context);
    }
}
