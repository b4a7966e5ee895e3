/*
 * Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the served AAR needs the Play services
 * APK to render. Own plain code with the members the app calls: a plain view/fragment that keeps the camera and the
 * markers, hands out the GoogleMap through getMapAsync, and draws the markers around the camera target.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(CameraPosition.fromLatLngZoom(latLng, zoom));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(new CameraPosition(latLng, -1f, 0f, 0f));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
