/*
 * Stand-in for Firebase Cloud Messaging: its client needs Google Play services and Google's push
 * servers, neither of which exists here. Every call gives a task that fails, as it would with no
 * push service.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        return unavailable();
    }

    public Task<Void> subscribeToTopic(String topic) {
        return unavailable();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return unavailable();
    }

    /**
     * Every call fails at once with an IOException, where the library would ask the push service.
     */
    private static <T> Task<T> unavailable() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
