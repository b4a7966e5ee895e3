/*
 * Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the served AAR needs the Play services
 * APK to render. Own plain code with the members the app calls: a plain view/fragment that keeps the camera and the
 * markers, hands out the GoogleMap through getMapAsync, and draws the markers around the camera target.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(image, 0); }

    /**
     * No image is loaded for the resource; MapView draws a red dot instead.
     */
    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(null, resourceId); }

    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(null, 0); }
}
