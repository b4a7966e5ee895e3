/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.location.LocationComponent;
import java.util.ArrayList;
import java.util.List;

/** The map controller: camera position, current style, camera listeners and the location component. */
public final class MapboxMap {
    private final MapView mapView;
    private final LocationComponent locationComponent;
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.locationComponent = new LocationComponent(this);
    }

    public MapView getMapView() { return mapView; }

    /** Width and height of the map view in pixels (used to fit bounds). */
    public int getWidth() { return mapView.getWidth(); }

    public int getHeight() { return mapView.getHeight(); }

    public void setStyle(String style) { setStyle(style, null); }

    /** Loads the style (asynchronously, like the SDK) and then calls the callback with it. */
    public void setStyle(String styleUri, final Style.OnStyleLoaded callback) {
        final Style newStyle = new Style(styleUri);
        this.style = newStyle;
        handler.post(() -> {
            if (style != newStyle) return;
            newStyle.setFullyLoaded(true);
            mapView.invalidate();
            if (callback != null) callback.onStyleLoaded(newStyle);
        });
    }

    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        // If the style is not loaded yet, this stub drops the callback, while the real SDK keeps
        // it and calls it once the style has loaded.
        if (style != null && style.isFullyLoaded()) onStyleLoaded.onStyleLoaded(style);
    }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void setCameraPosition(CameraPosition cameraPosition) {
        moveCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public void moveCamera(CameraUpdate update) { moveCamera(update, null); }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        applyCamera(update, callback);
    }

    public void animateCamera(CameraUpdate update) { animateCamera(update, 300, null); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) { animateCamera(update, 300, callback); }

    public void animateCamera(CameraUpdate update, int durationMs) { animateCamera(update, durationMs, null); }

    /** The stand-in does not animate: the camera jumps to the target and the listeners are told. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        applyCamera(update, callback);
    }

    /**
     * The duration is ignored and the camera jumps at once, unlike the real SDK's eased move.
     */
    public void easeCamera(CameraUpdate update, int durationMs) { applyCamera(update, null); }

    private void applyCamera(CameraUpdate update, CancelableCallback callback) {
        CameraPosition position = update.getCameraPosition(this);
        if (position != null) cameraPosition = position;
        for (OnCameraMoveListener l : new ArrayList<>(moveListeners)) l.onCameraMove();
        mapView.invalidate();
        if (callback != null) callback.onFinish();
        for (OnCameraIdleListener l : new ArrayList<>(idleListeners)) l.onCameraIdle();
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) { idleListeners.add(listener); }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) { idleListeners.remove(listener); }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) { moveListeners.add(listener); }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) { moveListeners.remove(listener); }

    public LocationComponent getLocationComponent() { return locationComponent; }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
