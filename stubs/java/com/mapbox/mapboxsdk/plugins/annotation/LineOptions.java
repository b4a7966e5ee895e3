/*
 * Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk:mapbox-android-plugin-annotation-v9). The plugin draws
 * through the Maps SDK's native renderer, which cannot run on the host (see maps/Style.java). Own plain code with the
 * members the app calls: the manager keeps the lines created on it.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.geojson.LineString;

/** The points a line goes through and how it is drawn. */
public class LineOptions {
    private LineString geometry;
    private String lineColor;
    private Float lineWidth;

    public LineOptions withGeometry(LineString geometry) { this.geometry = geometry; return this; }

    public LineString getGeometry() { return geometry; }

    public LineOptions withLineColor(String lineColor) { this.lineColor = lineColor; return this; }

    public String getLineColor() { return lineColor; }

    public LineOptions withLineWidth(Float lineWidth) { this.lineWidth = lineWidth; return this; }

    public Float getLineWidth() { return lineWidth; }
}
