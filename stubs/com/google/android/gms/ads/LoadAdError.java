/*
 * Stand-in for Google Mobile Ads, which is not served and whose ad service is not rebuilt here.
 * It serves no ad: every load fails with a no-fill error on the main thread, so the app's own
 * failure paths run.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError() {
        super(ERROR_CODE_NO_FILL, "No fill.");
    }
}
