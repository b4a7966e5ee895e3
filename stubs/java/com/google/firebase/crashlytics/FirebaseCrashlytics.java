/*
 * Stand-in for Firebase (firebase-crashlytics / firebase-messaging / firebase-installations): they need
 * google-services.json, Play services and Google servers. Own plain code with the members the app calls.
 */
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps reports in this process (and writes them to logcat) instead of sending them. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> exceptions = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> keys = new LinkedHashMap<>();
    private String userId = "";
    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        if (!collectionEnabled) return;
        exceptions.add(throwable);
        Log.w(TAG, "non-fatal exception recorded", throwable);
    }

    public synchronized void log(String message) {
        if (collectionEnabled) logs.add(message);
    }

    public synchronized void setUserId(String identifier) { userId = identifier == null ? "" : identifier; }

    public synchronized void setCustomKey(String key, String value) { keys.put(key, value); }
    public void setCustomKey(String key, boolean value) { setCustomKey(key, Boolean.toString(value)); }
    public void setCustomKey(String key, double value) { setCustomKey(key, Double.toString(value)); }
    public void setCustomKey(String key, float value) { setCustomKey(key, Float.toString(value)); }
    public void setCustomKey(String key, int value) { setCustomKey(key, Integer.toString(value)); }
    public void setCustomKey(String key, long value) { setCustomKey(key, Long.toString(value)); }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    /**
     * This stub always returns false, while the real Crashlytics reports whether the previous run
     * of the app ended in a crash.
     */
    public synchronized boolean didCrashOnPreviousExecution() { return false; }

    /** Stand-in only: what was recorded in this process. */
    public synchronized List<Throwable> getRecordedExceptions() { return new ArrayList<>(exceptions); }

    /** Stand-in only. */
    public synchronized List<String> getLogs() { return new ArrayList<>(logs); }

    /** Stand-in only. */
    public synchronized Map<String, String> getCustomKeys() { return new LinkedHashMap<>(keys); }

    /** Stand-in only. */
    public synchronized String getUserId() { return userId; }
}
