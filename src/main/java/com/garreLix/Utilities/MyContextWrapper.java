/*
 * Builds a context set to a given language. Activities call it from attachBaseContext with the
 * language taken from preferences.
 */
package com.garreLix.Utilities;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose resources use the chosen language (he or ar), so the strings in values/
 * or values-ar/ and the layout direction follow the app's setting rather than the device's.
 */
public class MyContextWrapper extends ContextWrapper {

    public MyContextWrapper(Context base) {
        super(base);
    }

    /**
     * Changes no resources in place: Android shares one resources implementation between every
     * context of a configuration, so a screen takes its language from the context returned here.
     *
     * @param updateResources also makes the language the process's default locale, which formats
     *                        dates and numbers; the only effect of a call whose result is unused
     */
    public static Context wrap(Context context, String language, boolean updateResources) {
        // A null or empty language returns the context as it is, so the device's locale applies.
        if (language == null || language.isEmpty()) return context;
        Locale locale = new Locale(language);
        if (updateResources) Locale.setDefault(locale);
        // A copy, so the base context's configuration is left unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // Both he and ar are right-to-left, so either setting gives an RTL layout.
        config.setLayoutDirection(locale);
        return new MyContextWrapper(context.createConfigurationContext(config));
    }
}
