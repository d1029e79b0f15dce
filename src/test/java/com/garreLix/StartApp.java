/*
 * Runs the app's real launch path once under Robolectric. It starts the StandInServer, writes the
 * stored language and licence from system properties, builds SplashActivity from the launcher
 * intent and waits until it starts its next activity. It then builds that activity, lets the main
 * looper run for three seconds, and renders the decor view to a PNG. The preferences are written
 * before the splash screen is built, so it starts with them already stored.
 */
package com.garreLix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garreLix.Activities.SplashActivity;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.StandInServer;

/**
 * The start (README), not a test: Robolectric launches the manifest's launcher activity with the
 * server stand-ins running, follows it to the screen it lands on, prints which activity that is
 * and saves a picture of it as target/start-screen.png. The properties language and licence, when
 * given, are the choices a user made on the setup screen before.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        SharedPreferencesUtilities preferences = new SharedPreferencesUtilities(RuntimeEnvironment.getApplication());
        // An absent property stores the empty string, not null, so both setters always get a
        // value.
        preferences.setLanguage(System.getProperty("language", ""));
        preferences.setLicence(System.getProperty("licence", ""));

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The splash screen starts its next screen later, not during setup. waitFor keeps idling
        // the looper for up to 20 seconds; peek leaves the intent in place for the next line to
        // take.
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity landed = Robolectric.buildActivity(screen, next).setup().get();
        // a moment for the server check to answer
        long end = System.currentTimeMillis() + 3000;
        // No condition ends this loop: it always idles every 50 ms for the full 3000 ms, and
        // whatever has arrived by then is drawn.
        while (System.currentTimeMillis() < end) {
            TestSupport.idle();
            Thread.sleep(50);
        }

        View root = landed.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this needs the decor view laid out by
        // setup. The NATIVE graphics mode on the class is what makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and a missing target folder makes the
        // FileOutputStream throw.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started: " + screen.getName() + " (picture: target/start-screen.png)");
    }
}
