/*
 * Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the served AAR needs the Play services
 * APK to render. Own plain code with the members the app calls: a plain view/fragment that keeps the camera and the
 * markers, hands out the GoogleMap through getMapAsync, and draws the markers around the camera target.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/** A plain view that owns a GoogleMap and draws its markers (Web Mercator around the camera target). */
public class MapView extends FrameLayout {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        map = new GoogleMap(this::invalidate);
    }

    /**
     * These lifecycle calls do nothing here, unlike the Maps SDK's MapView, which needs them
     * forwarded to run its map.
     */
    public void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    GoogleMap getMap() { return map; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only a flat background and the markers are drawn. Unlike the Maps SDK, there are no map
        // tiles, and tilt and bearing are ignored.
        canvas.drawColor(Color.rgb(229, 227, 223));
        float zoom = Math.max(0f, map.getCameraPosition().zoom);
        double world = 256.0 * Math.pow(2, zoom);
        double[] c = project(map.getCameraPosition().target, world);
        for (Marker m : map.getMarkers()) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            double[] p = project(m.getPosition(), world);
            float x = (float) (p[0] - c[0] + getWidth() / 2.0);
            float y = (float) (p[1] - c[1] + getHeight() / 2.0);
            Bitmap icon = m.getIcon() != null ? m.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 8f * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    private static double[] project(LatLng l, double world) {
        double x = (l.longitude + 180.0) / 360.0 * world;
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, l.latitude))));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * world;
        return new double[] {x, y};
    }
}
