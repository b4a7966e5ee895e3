/*
 * Stand-in for Google Play services (play-services-base/basement/location), which cannot run here (no Play services
 * APK on the host; the location SettingsApi the app calls is also gone from the served 21.x). Own plain code with the
 * members the app calls (and those the real mapbox-android-core engine calls): "Play services" is reported present,
 * location comes from android.location.LocationManager.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Api<Api.ApiOptionsNone> API = new Api<>("LocationServices.API");

    /**
     * Location settings are satisfied when the GPS or network provider is on; otherwise the status asks for
     * a resolution that opens the system location settings.
     */
    public static final SettingsApi SettingsApi = (client, request) -> {
        // The location requests and alwaysShow flag in the request are ignored. Unlike Play
        // services, the settings count as satisfied whenever the GPS or network provider is on.
        Context context = client.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Status status;
        if (gps || network) {
            status = new Status(LocationSettingsStatusCodes.SUCCESS);
        } else {
            // Resolving this opens the system location settings screen, not the Play services
            // dialog.
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", resolution);
        }
        return PendingResult.of(new LocationSettingsResult(status, new LocationSettingsStates(gps, network)));
    };

    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
