/*
 * Stand-in for Google Mobile Ads, which is not served and whose ad service is not rebuilt here.
 * It serves no ad: every load fails with a no-fill error on the main thread, so the app's own
 * failure paths run.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
