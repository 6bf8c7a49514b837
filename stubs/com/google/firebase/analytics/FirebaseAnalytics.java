package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Analytics (Google's cloud can't be reached here): each event goes to the
 * log (tag FA) with its parameters and the user properties set so far, instead of to Google.
 */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private final Map<String, String> userProperties = new TreeMap<>();

    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public synchronized void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: name=" + name + ", params=" + params + ", user properties=" + userProperties);
    }
}
