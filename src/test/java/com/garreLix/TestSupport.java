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

import java.lang.reflect.Field;

/**
 * The app keeps its database helpers and shared lists in static singletons, which outlive one
 * Robolectric test; each test starts them afresh. Background tasks run at once, their results
 * come on the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetSingletons() throws Exception {
        clear("com.garreLix.Utilities.DBConnect", "databaseHandler");
        clear("com.garreLix.Utilities.DatabaseHandler", "databaseHandler");
        clear("com.garreLix.Utilities.ManagedContext", "managedContext");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A user who has chosen a language and a licence, as the setup screen stores them. */
    public static Context signedUpAs(String language, String licence) throws Exception {
        resetSingletons();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtilities preferences = new SharedPreferencesUtilities(context);
        preferences.setLanguage(language);
        preferences.setLicence(licence);
        return context;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row position of a list on screen. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Starts the activity that from last asked for, with the intent it gave. */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
