/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk.location;

import android.location.Location;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * The user's location on the map: after activation it holds a location engine (the real
 * mapbox-android-core one) and, once enabled, the last location that engine reported.
 */
public final class LocationComponent {
    private final MapboxMap mapboxMap;
    private LocationComponentActivationOptions activationOptions;
    private LocationEngine locationEngine;
    private Location lastLocation;
    private boolean activated;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.activationOptions = options;
        if (options.locationEngine() != null) locationEngine = options.locationEngine();
        else if (options.useDefaultLocationEngine()) locationEngine = LocationEngineProvider.getBestLocationEngine(options.context());
        activated = true;
    }

    public boolean isLocationComponentActivated() { return activated; }

    private void checkActivationState() {
        if (!activated) throw new IllegalStateException("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        checkActivationState();
        enabled = isEnabled;
        // Only one last-location request is made here, while the real component also asks the
        // engine for continuous updates while enabled; in this stub lastLocation changes
        // afterwards only through forceLocationUpdate.
        if (isEnabled && locationEngine != null) {
            try {
                locationEngine.getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
                    @Override
                    public void onSuccess(LocationEngineResult result) {
                        if (result != null && result.getLastLocation() != null) forceLocationUpdate(result.getLastLocation());
                    }

                    @Override
                    public void onFailure(Exception exception) {}
                });
            } catch (SecurityException ignored) {
                // no location permission: the component stays without a location
            }
        }
    }

    public boolean isLocationComponentEnabled() { return enabled; }

    public void setCameraMode(int cameraMode) {
        checkActivationState();
        // The mode is only stored here, while in the real SDK the tracking modes make the camera
        // follow each new location.
        this.cameraMode = cameraMode;
    }

    public int getCameraMode() { return cameraMode; }

    public void setRenderMode(int renderMode) {
        checkActivationState();
        this.renderMode = renderMode;
    }

    public int getRenderMode() { return renderMode; }

    public LocationComponentOptions getLocationComponentOptions() {
        return activationOptions == null ? null : activationOptions.locationComponentOptions();
    }

    public void setLocationEngine(LocationEngine engine) {
        checkActivationState();
        locationEngine = engine;
    }

    public LocationEngine getLocationEngine() {
        checkActivationState();
        return locationEngine;
    }

    public Location getLastKnownLocation() {
        checkActivationState();
        return lastLocation;
    }

    /** Takes a location as the user's position (also what the engine's last location becomes). */
    public void forceLocationUpdate(Location location) {
        lastLocation = location;
        mapboxMap.getMapView().invalidate();
    }
}
