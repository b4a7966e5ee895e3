/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;

/** A loaded map style: its URI and the images added to it. */
public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v11";
    public static final String LIGHT = "mapbox://styles/mapbox/light-v10";
    public static final String DARK = "mapbox://styles/mapbox/dark-v10";
    public static final String SATELLITE = "mapbox://styles/mapbox/satellite-v9";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";

    private final String uri;
    private final Map<String, Bitmap> images = new HashMap<>();
    private boolean fullyLoaded;

    Style(String uri) {
        this.uri = uri;
    }

    void setFullyLoaded(boolean loaded) { fullyLoaded = loaded; }

    public String getUri() { return uri; }

    public boolean isFullyLoaded() { return fullyLoaded; }

    public void addImage(String name, Bitmap image) { addImage(name, image, false); }

    /**
     * The sdf flag is ignored here, while the real Style adds the image as a signed distance field
     * that can be tinted.
     */
    public void addImage(String name, Bitmap bitmap, boolean sdf) { images.put(name, bitmap); }

    public Bitmap getImage(String id) { return images.get(id); }

    public void removeImage(String name) { images.remove(name); }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
