/*
 * Immutable latitude and longitude pair, stored as plain doubles and fixed at construction.
 */
package app.model;

public final class Coordinates {

    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
