/*
 * Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk:mapbox-android-plugin-annotation-v9). The plugin draws
 * through the Maps SDK's native renderer, which cannot run on the host (see maps/Style.java). Own plain code with the
 * members the app calls: the manager keeps the symbols created on it.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.geojson.Point;

/** Where a symbol goes and what it shows. */
public class SymbolOptions {
    private Point geometry;
    private String iconImage;
    private String textField;

    public SymbolOptions withGeometry(Point geometry) { this.geometry = geometry; return this; }

    public Point getGeometry() { return geometry; }

    public SymbolOptions withIconImage(String iconImage) { this.iconImage = iconImage; return this; }

    public String getIconImage() { return iconImage; }

    public SymbolOptions withTextField(String textField) { this.textField = textField; return this; }

    public String getTextField() { return textField; }
}
