/*
 * Stand-in for Google Mobile Ads, which is not served and whose ad service is not rebuilt here.
 * It serves no ad: every load fails with a no-fill error on the main thread, so the app's own
 * failure paths run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner slot that the layouts hold; it stays empty. */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never loads: it always posts a no-fill failure and never calls onAdLoaded, unlike the
     * library.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError());
        });
    }
}
