/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    private final Context context;
    private final Style style;
    private final LocationComponentOptions locationComponentOptions;
    private final boolean useDefaultLocationEngine;
    private final LocationEngine locationEngine;

    public LocationComponentActivationOptions(Context context, Style style, LocationComponentOptions options, boolean useDefaultLocationEngine) {
        this(context, style, options, useDefaultLocationEngine, null);
    }

    LocationComponentActivationOptions(Context context, Style style, LocationComponentOptions options, boolean useDefaultLocationEngine, LocationEngine engine) {
        this.context = context;
        this.style = style;
        this.locationComponentOptions = options;
        this.useDefaultLocationEngine = useDefaultLocationEngine;
        this.locationEngine = engine;
    }

    public static Builder builder(Context context, Style fullyLoadedMapStyle) {
        return new Builder(context, fullyLoadedMapStyle);
    }

    public Context context() { return context; }
    public Style style() { return style; }
    public LocationComponentOptions locationComponentOptions() { return locationComponentOptions; }
    public boolean useDefaultLocationEngine() { return useDefaultLocationEngine; }
    public LocationEngine locationEngine() { return locationEngine; }

    public static class Builder {
        private final Context context;
        private final Style style;
        private LocationComponentOptions options;
        private boolean useDefaultLocationEngine = true;
        private LocationEngine engine;

        public Builder(Context context, Style style) {
            // A null style throws IllegalArgumentException in this stub. The Mapbox builder calls
            // isFullyLoaded on the style directly, so a null style fails there with a
            // NullPointerException.
            if (style == null || !style.isFullyLoaded()) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded.");
            }
            this.context = context;
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) { this.options = options; return this; }
        public Builder useDefaultLocationEngine(boolean value) { this.useDefaultLocationEngine = value; return this; }
        public Builder locationEngine(LocationEngine engine) { this.engine = engine; return this; }

        /**
         * Builds without any checks, unlike the Mapbox builder, which throws a
         * NullPointerException when the context is null.
         */
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(context, style, options, useDefaultLocationEngine, engine);
        }
    }
}
