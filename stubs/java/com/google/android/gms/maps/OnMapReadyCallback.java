/*
 * Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the served AAR needs the Play services
 * APK to render. Own plain code with the members the app calls: a plain view/fragment that keeps the camera and the
 * markers, hands out the GoogleMap through getMapAsync, and draws the markers around the camera target.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
