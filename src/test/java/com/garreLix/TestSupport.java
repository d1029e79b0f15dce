package com.garreLix;

import java.lang.reflect.Field;

/**
 * The app keeps its database helpers and shared lists in static singletons, which outlive one
 * Robolectric test; each test starts them afresh.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetSingletons() throws Exception {
        clear("com.garreLix.Utilities.DBConnect", "databaseHandler");
        clear("com.garreLix.Utilities.DatabaseHandler", "databaseHandler");
    }

    private static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
