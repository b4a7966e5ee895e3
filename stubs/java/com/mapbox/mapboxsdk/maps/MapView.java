/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.mapbox.mapboxsdk.camera.CameraPosition;

/**
 * A plain view in place of the rendered map: it owns the MapboxMap, answers getMapAsync, keeps the
 * camera across onSaveInstanceState/onCreate, and draws a graticule with the camera target in the middle.
 */
public class MapView extends FrameLayout {
    private static final String STATE_CAMERA = "mapbox_cameraPosition";
    private final MapboxMap mapboxMap;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean destroyed;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mapboxMap = new MapboxMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            CameraPosition saved = savedInstanceState.getParcelable(STATE_CAMERA);
            if (saved != null) mapboxMap.setCameraPosition(saved);
        }
    }

    /**
     * This call and the other lifecycle calls down to onLowMemory do nothing in this stub, while
     * in the real MapView they start, pause and stop the native renderer.
     */
    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onLowMemory() {}

    public void onDestroy() {
        // Here this only sets the flag that stops pending getMapAsync callbacks, while the real
        // MapView releases the map and its renderer.
        destroyed = true;
    }

    public boolean isDestroyed() { return destroyed; }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_CAMERA, mapboxMap.getCameraPosition());
    }

    /** The map is handed to the callback on the main thread once the current work is done. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) callback.onMapReady(mapboxMap);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(170, 211, 223));
        CameraPosition camera = mapboxMap.getCameraPosition();
        double zoom = Math.max(0, camera.zoom);
        double worldSize = 512.0 * Math.pow(2, zoom);
        double centerX = (camera.target.getLongitude() + 180.0) / 360.0 * worldSize;
        double sinLat = Math.sin(Math.toRadians(camera.target.getLatitude()));
        double centerY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        double step = 360.0 / Math.pow(2, Math.max(0, Math.floor(zoom)));
        paint.setColor(Color.argb(60, 0, 0, 0));
        paint.setStrokeWidth(1f);
        for (double lng = -180; lng <= 180; lng += step) {
            float x = (float) ((lng + 180.0) / 360.0 * worldSize - centerX + w / 2.0);
            if (x >= 0 && x <= w) canvas.drawLine(x, 0, x, h, paint);
        }
        for (double lat = -80; lat <= 80; lat += Math.min(step, 20)) {
            double s = Math.sin(Math.toRadians(lat));
            float y = (float) ((0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize - centerY + h / 2.0);
            if (y >= 0 && y <= h) canvas.drawLine(0, y, w, y, paint);
        }
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawCircle(w / 2f, h / 2f, 6f * getResources().getDisplayMetrics().density, paint);
    }
}
