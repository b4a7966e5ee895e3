/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Camera updates; values left at -1/null keep the map's current value. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return map -> merge(map.getCameraPosition(), cameraPosition);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return map -> merge(map.getCameraPosition(), new CameraPosition.Builder().target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> merge(map.getCameraPosition(), new CameraPosition.Builder().target(latLng).zoom(zoom).build());
    }

    public static CameraUpdate zoomTo(double zoom) {
        return map -> merge(map.getCameraPosition(), new CameraPosition.Builder().zoom(zoom).build());
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    /** Centres on the bounds and picks the largest whole-world zoom at which they fit the map view. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return map -> {
            double width = Math.max(1, map.getWidth() - paddingLeft - paddingRight);
            double height = Math.max(1, map.getHeight() - paddingTop - paddingBottom);
            double lngSpan = Math.max(1e-9, bounds.getLongitudeSpan());
            double latSpan = Math.max(1e-9, bounds.getLatitudeSpan());
            double zoomX = Math.log(width * 360.0 / (lngSpan * 512.0)) / Math.log(2);
            // Latitude is scaled linearly against 180 degrees here, while the real SDK fits bounds
            // in Web Mercator, so zooms for bounds far from the equator differ from the real ones.
            double zoomY = Math.log(height * 180.0 / (latSpan * 512.0)) / Math.log(2);
            double zoom = Math.max(0, Math.min(22, Math.min(zoomX, zoomY)));
            return merge(map.getCameraPosition(), new CameraPosition.Builder().target(bounds.getCenter()).zoom(zoom).build());
        };
    }

    static CameraPosition merge(CameraPosition current, CameraPosition update) {
        if (current == null) current = CameraPosition.DEFAULT;
        return new CameraPosition(
                update.target != null ? update.target : current.target,
                update.zoom >= 0 ? update.zoom : current.zoom,
                update.tilt >= 0 ? update.tilt : current.tilt,
                update.bearing >= 0 ? update.bearing : current.bearing,
                update.padding != null ? update.padding : current.padding);
    }
}
