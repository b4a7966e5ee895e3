/*
 * Stand-in for Google Play services (play-services-base/basement/location), which cannot run here (no Play services
 * APK on the host; the location SettingsApi the app calls is also gone from the served 21.x). Own plain code with the
 * members the app calls: "Play services" is reported present, location comes from android.location.LocationManager.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int NETWORK_ERROR = 7;
    public static final int INTERNAL_ERROR = 8;
    public static final int CANCELED = 13;
    public static final int API_UNAVAILABLE = 16;

    private final int statusCode;
    private final PendingIntent resolution;
    private final String message;

    public ConnectionResult(int statusCode) { this(statusCode, null, null); }

    public ConnectionResult(int statusCode, PendingIntent pendingIntent) { this(statusCode, pendingIntent, null); }

    public ConnectionResult(int statusCode, PendingIntent pendingIntent, String message) {
        this.statusCode = statusCode;
        this.resolution = pendingIntent;
        this.message = message;
    }

    public int getErrorCode() { return statusCode; }
    public PendingIntent getResolution() { return resolution; }
    public String getErrorMessage() { return message; }
    public boolean hasResolution() { return statusCode != 0 && resolution != null; }
    public boolean isSuccess() { return statusCode == SUCCESS; }
}
