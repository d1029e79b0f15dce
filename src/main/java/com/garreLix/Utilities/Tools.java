/*
 * Offers another app in a dialog whose button reads open when the package has a launch intent and
 * install when it does not.
 */
package com.garreLix.Utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.garreLix.R;

public class Tools {

    /**
     * Offers another app: opens it when it is installed, else its store page.
     */
    public static void showOpenAppDialog(final String packageName, String title, final Context context) {
        // Null when the package is not installed or has no launcher screen. This one value picks
        // both the button label and the action.
        final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(launchIntent != null ? R.string.dialog_open_app : R.string.dialog_install_app, (dialog, which) -> {
                    if (launchIntent != null) {
                        context.startActivity(launchIntent);
                        return;
                    }
                    try {
                        // Uses the store app's market scheme. A device with no handler for it
                        // throws, and the web store page is opened instead.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }
}
