/*
 * Stand-in for the Mapbox Maps SDK for Android 9.x (com.mapbox.mapboxsdk:mapbox-android-sdk). The real AAR is served,
 * but it renders through native libmapbox-gl.so built for Android only, so MapView/map callbacks cannot run on the host.
 * Own plain code with the members the app calls: keeps camera, style and listener state and calls the callbacks.
 */
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

public class LatLngBounds {
    public final double latitudeNorth;
    public final double latitudeSouth;
    public final double longitudeEast;
    public final double longitudeWest;

    LatLngBounds(double northLatitude, double eastLongitude, double southLatitude, double westLongitude) {
        this.latitudeNorth = northLatitude;
        this.longitudeEast = eastLongitude;
        this.latitudeSouth = southLatitude;
        this.longitudeWest = westLongitude;
    }

    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public LatLng getCenter() {
        return new LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2);
    }

    public double getLatNorth() { return latitudeNorth; }
    public double getLatSouth() { return latitudeSouth; }
    public double getLonEast() { return longitudeEast; }
    public double getLonWest() { return longitudeWest; }
    public LatLng getNorthEast() { return new LatLng(latitudeNorth, longitudeEast); }
    public LatLng getSouthWest() { return new LatLng(latitudeSouth, longitudeWest); }
    public double getLatitudeSpan() { return Math.abs(latitudeNorth - latitudeSouth); }
    public double getLongitudeSpan() { return Math.abs(longitudeEast - longitudeWest); }

    public boolean contains(LatLng latLng) {
        return latLng.getLatitude() <= latitudeNorth && latLng.getLatitude() >= latitudeSouth
                && latLng.getLongitude() <= longitudeEast && latLng.getLongitude() >= longitudeWest;
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    public static final class Builder {
        private final List<LatLng> latLngList = new ArrayList<>();

        public Builder() {}

        public LatLngBounds build() {
            // This stub throws IllegalArgumentException for fewer than two points, while the real
            // builder throws InvalidLatLngBoundsException.
            if (latLngList.size() < 2) throw new IllegalArgumentException("Cannot create a LatLngBounds from " + latLngList.size() + " items");
            double north = -90, south = 90, east = -180, west = 180;
            for (LatLng l : latLngList) {
                north = Math.max(north, l.getLatitude());
                south = Math.min(south, l.getLatitude());
                east = Math.max(east, l.getLongitude());
                west = Math.min(west, l.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }

        public Builder includes(List<LatLng> latLngs) {
            latLngList.addAll(latLngs);
            return this;
        }

        public Builder include(LatLng latLng) {
            latLngList.add(latLng);
            return this;
        }
    }
}
