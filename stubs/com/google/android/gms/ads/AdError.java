/*
 * Stand-in for Google Mobile Ads, which is not served and whose ad service is not rebuilt here.
 * It serves no ad: every load fails with a no-fill error on the main thread, so the app's own
 * failure paths run.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
