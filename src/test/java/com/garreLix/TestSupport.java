/*
 * Shared helpers for the Robolectric tests. resetSingletons nulls three static fields by
 * reflection and makes AsyncTask work run inline; signedUpAs builds on it to give the application
 * context with stored choices. signIn talks HTTP to the StandInServer, and the rest drive the main
 * looper and the screens on it. Tests call resetSingletons, directly or through signedUpAs, before
 * fetching any database helper, so nothing from an earlier test is left in those fields.
 */
package com.garreLix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Utilities.SharedPreferencesUtilities;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.SignIn;
import standin.StandInServer;

/**
 * The app keeps its database helpers and shared lists in static singletons, which outlive one
 * Robolectric test; each test starts them afresh. Background tasks run at once, their results
 * come on the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The class and field names are plain strings, so a rename in the app shows up here only at
     * run time, as ClassNotFoundException or NoSuchFieldException.
     */
    public static void resetSingletons() throws Exception {
        clear("com.garreLix.Utilities.DBConnect", "instance");
        clear("com.garreLix.Utilities.DatabaseHandler", "databaseHandler");
        clear("com.garreLix.Utilities.ManagedContext", "managedContext");
        // With Runnable::run as executor, an AsyncTask's background step runs on the calling
        // thread at once. Its result step is still posted to the main looper, so a caller must
        // idle() to see it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A user who has chosen a language and a licence, as the setup screen stores them. */
    public static Context signedUpAs(String language, String licence) throws Exception {
        // The reset comes first, so the preferences are written for a test whose singletons start
        // empty.
        resetSingletons();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtilities preferences = new SharedPreferencesUtilities(context);
        preferences.setLanguage(language);
        preferences.setLicence(licence);
        return context;
    }

    /** Runs the main looper until the condition holds, while answers come from the stand-ins. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20000 ms. The condition is checked after each idle, and the 20 ms sleep
        // gives server threads time to answer, so a stuck condition costs about a thousand rounds
        // before the AssertionError.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Signs in through the sign-in stand-in as the app does, and stores the account. */
    public static long signIn(Context context, String phone) throws Exception {
        // Login comes first, then verify with the code SignIn.codeSentTo reports for that phone.
        // The verify answer's JSON gives accountId, accessToken and salt, which are stored in the
        // preferences.
        StandInServer.start();
        post("https://app-portal.example/api/v1/login", "phone=" + phone);
        JSONObject account = new JSONObject(post("https://app-portal.example/api/v1/verify",
                "phone=" + phone + "&code=" + SignIn.codeSentTo(phone)));
        SharedPreferencesUtilities preferences = new SharedPreferencesUtilities(context);
        preferences.setAccountId(account.getLong("accountId"));
        preferences.setAccessToken(account.getString("accessToken"));
        preferences.setSalt(account.getString("salt"));
        return account.getLong("accountId");
    }

    /**
     * The form is written as the raw request body. HttpURLConnection's getInputStream throws
     * IOException on an error status, so a failed answer fails the calling test rather than
     * returning text.
     */
    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row position of a list on screen. */
    public static void tapRow(RecyclerView list, int position) {
        // Scrolling and idling first lets the row be laid out. findViewHolderForAdapterPosition
        // gives null for a row with no view, which would end in a NullPointerException here.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Starts the activity that from last asked for, with the intent it gave. */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // started activity. If none was started, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    public static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not on screen.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clear(String className, String fieldName) throws Exception {
        // getDeclaredField finds only fields declared on that class itself, and set(null, null)
        // works only because these fields are static.
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
