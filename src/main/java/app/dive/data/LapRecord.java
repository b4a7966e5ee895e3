/*
 * Holds one lap's statistics parsed from JSON by Gson. Whole-number values such as lap number,
 * time and heart rates are Integers. Distances, coordinates, paces, speeds, cadence, climb and
 * stroke values are kept as Strings, so a JSON number arrives as its literal text. The class
 * performs no parsing, unit handling or validation, and any field whose key is missing stays null.
 * Every getter returns the stored value directly.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class LapRecord {
    @SerializedName("lap_no")
    private final Integer lapNo = null;
    /**
     * time and lapTime are separate Integer fields filled from different keys. Nothing here
     * relates them to each other.
     */
    @SerializedName("time")
    private final Integer time = null;
    @SerializedName("avg_hr")
    private final Integer avgHr = null;
    @SerializedName("max_hr")
    private final Integer maxHr = null;
    /**
     * Distance is text. A JSON number such as 0.45 is stored as "0.45", so summing laps requires
     * parsing each value first.
     */
    @SerializedName("lap_dist")
    private final String lapDist = null;
    @SerializedName("lap_time")
    private final Integer lapTime = null;
    @SerializedName("acc_dist")
    private final String accDist = null;
    @SerializedName("lat")
    private final String lat = null;
    @SerializedName("lon")
    private final String lon = null;
    @SerializedName("avg_pace")
    private final String avgPace = null;
    @SerializedName("max_pace")
    private final String maxPace = null;
    @SerializedName("avg_cad")
    private final String avgCad = null;
    @SerializedName("avg_speed")
    private final String avgSpeed = null;
    @SerializedName("max_speed")
    private final String maxSpeed = null;
    /**
     * The keys asc and desc are matched literally. desc has no connection to sorting.
     */
    @SerializedName("asc")
    private final String asc = null;
    @SerializedName("desc")
    private final String desc = null;
    @SerializedName("style")
    private final String style = null;
    @SerializedName("avg_stroke")
    private final String avgStroke = null;
    /**
     * Filled from the literal key avg_swlolf, which differs from the field name. Only the
     * annotation string must match the JSON.
     */
    @SerializedName("avg_swlolf")
    private final String avgSwolf = null;

    /**
     * Returns the raw text, or null when the key was absent.
     */
    public final String getAsc() {
        return this.asc;
    }

    public final String getAvgCad() {
        return this.avgCad;
    }

    public final Integer getAvgHr() {
        return this.avgHr;
    }

    public final String getAvgPace() {
        return this.avgPace;
    }

    public final String getAvgSpeed() {
        return this.avgSpeed;
    }

    public final String getAvgStroke() {
        return this.avgStroke;
    }

    public final String getAvgSwolf() {
        return this.avgSwolf;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getLapDist() {
        return this.lapDist;
    }

    /**
     * Returned as a boxed Integer. Sorting laps by it with a comparator that unboxes will throw if
     * any lap lacks this key.
     */
    public final Integer getLapNo() {
        return this.lapNo;
    }

    public final Integer getLapTime() {
        return this.lapTime;
    }

    public final Integer getMaxHr() {
        return this.maxHr;
    }

    public final String getMaxPace() {
        return this.maxPace;
    }

    public final String getMaxSpeed() {
        return this.maxSpeed;
    }

    public final String getStyle() {
        return this.style;
    }
}
