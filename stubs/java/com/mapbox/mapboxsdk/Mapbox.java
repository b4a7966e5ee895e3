/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

/** Holds the application context and the access token, like the SDK singleton. */
public final class Mapbox {
    private static Mapbox INSTANCE;
    private final Context context;
    private String accessToken;

    private Mapbox(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE == null) INSTANCE = new Mapbox(appContext, accessToken);
        else INSTANCE.accessToken = accessToken;
        return INSTANCE;
    }

    public static synchronized String getAccessToken() {
        // This stub returns null before getInstance has run, while the real SDK throws
        // MapboxConfigurationException when it has no instance yet.
        return INSTANCE == null ? null : INSTANCE.accessToken;
    }

    public static synchronized void setAccessToken(String accessToken) {
        if (INSTANCE != null) INSTANCE.accessToken = accessToken;
    }

    public static synchronized Context getApplicationContext() {
        return INSTANCE == null ? null : INSTANCE.context;
    }

    public static synchronized boolean hasInstance() {
        return INSTANCE != null;
    }
}
