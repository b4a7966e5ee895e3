/*
 * Read-only view of a dive site with its place names and coordinates; type is compared against the
 * TYPE_ constants, which Java makes public, static and final.
 */
package com.renlavik.android.logbook.model.vo;

/**
 * A dive site; lat and long are nullable when no coordinates exist.
 */
public interface PelsaLin {
    String getId();
    String getName();
    String getArea();
    String getRegion();
    String getCountryCode();
    Double getLat();
    Double getLong();

    String getType();

    /**
     * Values expected in type.
     */
    String TYPE_SCUBA = "scuba";
    String TYPE_GAUGE = "gauge";
    String TYPE_FREE = "free";
}
