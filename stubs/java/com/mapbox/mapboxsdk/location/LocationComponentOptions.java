/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk.location;

import android.content.Context;

/** Look of the user-location puck; the stand-in keeps the flags but draws no puck. */
public class LocationComponentOptions {
    private final boolean trackingGesturesManagement;
    private final boolean pulseEnabled;
    private final boolean enableStaleState;
    private final float accuracyAlpha;

    LocationComponentOptions(Builder b) {
        this.trackingGesturesManagement = b.trackingGesturesManagement;
        this.pulseEnabled = b.pulseEnabled;
        this.enableStaleState = b.enableStaleState;
        this.accuracyAlpha = b.accuracyAlpha;
    }

    public static LocationComponentOptions createFromAttributes(Context context, int styleRes) {
        // The context and style resource are ignored and the builder defaults come back, while the
        // real method reads the puck attributes from that style resource.
        return new Builder().build();
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public Builder toBuilder() { return new Builder(this); }

    public boolean trackingGesturesManagement() { return trackingGesturesManagement; }
    public boolean pulseEnabled() { return pulseEnabled; }
    public boolean enableStaleState() { return enableStaleState; }
    public float accuracyAlpha() { return accuracyAlpha; }

    public static final class Builder {
        private boolean trackingGesturesManagement;
        private boolean pulseEnabled;
        private boolean enableStaleState = true;
        private float accuracyAlpha = 0.15f;

        Builder() {}

        public Builder(LocationComponentOptions source) {
            this.trackingGesturesManagement = source.trackingGesturesManagement;
            this.pulseEnabled = source.pulseEnabled;
            this.enableStaleState = source.enableStaleState;
            this.accuracyAlpha = source.accuracyAlpha;
        }

        public Builder trackingGesturesManagement(boolean value) { trackingGesturesManagement = value; return this; }
        public Builder pulseEnabled(boolean value) { pulseEnabled = value; return this; }
        public Builder enableStaleState(boolean value) { enableStaleState = value; return this; }
        public Builder accuracyAlpha(float value) { accuracyAlpha = value; return this; }

        public LocationComponentOptions build() { return new LocationComponentOptions(this); }
    }
}
