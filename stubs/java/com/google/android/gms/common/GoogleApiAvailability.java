/*
 * Stand-in for Google Play services (play-services-base/basement/location), which cannot run here (no Play services
 * APK on the host; the location SettingsApi the app calls is also gone from the served 21.x). Own plain code with the
 * members the app calls: "Play services" is reported present, location comes from android.location.LocationManager.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() { return INSTANCE; }

    /** The stand-ins play the part of Play services, so they are always available. */
    public int isGooglePlayServicesAvailable(Context context) { return ConnectionResult.SUCCESS; }

    /**
     * Always false in this stub; the library answers true for codes the user can fix, such as
     * SERVICE_MISSING or SERVICE_DISABLED.
     */
    public boolean isUserResolvableError(int errorCode) { return false; }
}
