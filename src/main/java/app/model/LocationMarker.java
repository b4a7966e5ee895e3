/*
 * Immutable map marker holding a name, a Mapbox GeoJSON Point for its location, and an address
 * string.
 */
package app.model;

import com.mapbox.geojson.Point;

public final class LocationMarker {

    public final String name;
    public final Point location;
    public final String address;

    public LocationMarker(String name, Point location, String address) {
        this.name = name;
        this.location = location;
        this.address = address;
    }

}
