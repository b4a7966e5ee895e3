/*
 * Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk:mapbox-android-plugin-annotation-v9). The plugin draws
 * through the Maps SDK's native renderer, which cannot run on the host (see maps/Style.java). Own plain code with the
 * members the app calls: the manager keeps the lines created on it.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

/** One line drawn by a LineManager. */
public class Line {
    private final long id;
    private final LineOptions options;

    Line(long id, LineOptions options) {
        this.id = id;
        this.options = options;
    }
}
