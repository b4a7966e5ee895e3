/*
 * Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the served AAR needs the Play services
 * APK to render. Own plain code with the members the app calls: a plain view/fragment that keeps the camera and the
 * markers, hands out the GoogleMap through getMapAsync, and draws the markers around the camera target.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

/** Keeps the camera and the markers of one map view. */
public final class GoogleMap {
    private final Runnable invalidate;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);

    GoogleMap(Runnable invalidate) { this.invalidate = invalidate; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.position;
        cameraPosition = new CameraPosition(p.target != null ? p.target : cameraPosition.target,
                p.zoom >= 0 ? p.zoom : cameraPosition.zoom, p.tilt, p.bearing);
        invalidate.run();
    }

    /**
     * The camera moves at once; unlike the Maps SDK, this shows no animation.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, invalidate);
        markers.add(marker);
        invalidate.run();
        return marker;
    }

    public void clear() {
        for (Marker m : markers) m.remove();
        markers.clear();
        invalidate.run();
    }

    List<Marker> getMarkers() { return markers; }
}
