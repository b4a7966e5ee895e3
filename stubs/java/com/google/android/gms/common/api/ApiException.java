/*
 * Stand-in for Google Play services (play-services-base/basement/location), which cannot run here (no Play services
 * APK on the host; the location SettingsApi the app calls is also gone from the served 21.x). Own plain code with the
 * members the app calls: "Play services" is reported present, location comes from android.location.LocationManager.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        mStatus = status;
    }

    public Status getStatus() { return mStatus; }

    public int getStatusCode() { return mStatus.getStatusCode(); }
}
