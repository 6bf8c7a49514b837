package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

/**
 * Stand-in for Firebase Performance's Trace (Google's cloud can't be reached here): times the span
 * from start() to stop() and logs it (tag FirebasePerformance) instead of sending it.
 */
public final class Trace {
    private final String name;
    private long startMillis;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        Log.i("FirebasePerformance", "Trace " + name + ": " + (SystemClock.elapsedRealtime() - startMillis) + " ms");
    }
}
