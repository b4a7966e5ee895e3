/*
 * Stand-in for the Mapbox Places plugin (com.mapbox.mapboxplugins:mapbox-android-plugin-places-v9), which the
 * registry does not serve. Own plain code with the members the app calls; no network geocoding: the search screen
 * returns the place the user typed (a name, or "lat, lng" which also gives the place a centre).
 */
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class PlaceOptions implements Parcelable {
    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_CARDS = 2;

    public static final Parcelable.Creator<PlaceOptions> CREATOR = new Parcelable.Creator<PlaceOptions>() {
        @Override
        public PlaceOptions createFromParcel(Parcel in) {
            return new PlaceOptions(in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public PlaceOptions[] newArray(int size) { return new PlaceOptions[size]; }
    };

    private final int viewMode;
    private final int limit;
    private final int backgroundColor;
    private final String hint;
    private final String country;

    PlaceOptions(int viewMode, int limit, int backgroundColor, String hint, String country) {
        this.viewMode = viewMode;
        this.limit = limit;
        this.backgroundColor = backgroundColor;
        this.hint = hint;
        this.country = country;
    }

    public static Builder builder() { return new Builder(); }

    public int viewMode() { return viewMode; }
    public Integer limit() { return limit; }
    public int backgroundColor() { return backgroundColor; }
    public String hint() { return hint; }
    public String country() { return country; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewMode);
        dest.writeInt(limit);
        dest.writeInt(backgroundColor);
        dest.writeString(hint);
        dest.writeString(country);
    }

    public static class Builder {
        private int limit = 10;
        private int backgroundColor = Color.TRANSPARENT;
        private String hint;
        private String country;

        public Builder limit(int limit) { this.limit = limit; return this; }
        public Builder backgroundColor(int color) { this.backgroundColor = color; return this; }
        public Builder hint(String hint) { this.hint = hint; return this; }
        public Builder country(String country) { this.country = country; return this; }

        public PlaceOptions build() { return build(MODE_FULLSCREEN); }

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(viewMode, limit, backgroundColor, hint, country);
        }
    }
}
