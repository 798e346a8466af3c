// Stand-in for the Mobile Ads SDK, which is not rebuilt here: no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        // Ad unit and size attributes are not read here, unlike the SDK view.
        super(context, attrs);
    }

    /** No ad is shown, so the view takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /** No fill: the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
