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
     * @param updateResources also switches the given context's own resources, for a screen that
     *                        is already showing
     */
    public static Context wrap(Context context, String language, boolean updateResources) {
        if (language == null || language.isEmpty()) return context;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        if (updateResources) {
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
        return new MyContextWrapper(context.createConfigurationContext(config));
    }
}
