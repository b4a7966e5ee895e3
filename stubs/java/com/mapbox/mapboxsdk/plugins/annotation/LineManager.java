/*
 * Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk:mapbox-android-plugin-annotation-v9). The plugin draws
 * through the Maps SDK's native renderer, which cannot run on the host (see maps/Style.java). Own plain code with the
 * members the app calls: the manager keeps the lines created on it.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import java.util.ArrayList;
import java.util.List;

/** Draws lines (a route through points) on a map. */
public class LineManager {
    private final List<Line> lines = new ArrayList<>();

    /**
     * All arguments are ignored here, while the plugin's manager adds its line layer to the style.
     */
    public LineManager(MapView mapView, MapboxMap mapboxMap, Style style) {}

    public Line create(LineOptions options) {
        Line line = new Line(lines.size(), options);
        lines.add(line);
        return line;
    }
}
