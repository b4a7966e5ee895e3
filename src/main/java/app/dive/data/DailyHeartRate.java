/*
 * Holds one day's heart-rate record that Gson reads from JSON by writing each field through
 * reflection. A key that is missing from the JSON leaves its field null, so every getter can
 * return null.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class DailyHeartRate {
    @SerializedName("day")
    private Integer day = null;
    /**
     * The null initializer is not a constant expression, so javac does not inline it and the
     * getters read whatever value Gson wrote into the final field. A literal constant here would
     * make the getter ignore the JSON.
     */
    @SerializedName("time")
    private final String time = null;
    @SerializedName("date")
    private final String date = null;
    @SerializedName("max_hr")
    private final Integer maxHr = null;
    @SerializedName("min_hr")
    private final Integer minHr = null;

    public final String getDate() {
        return date;
    }

    public final Integer getDay() {
        return day;
    }

    public final Integer getMaxHr() {
        return maxHr;
    }

    public final Integer getMinHr() {
        return minHr;
    }

    public final String getTime() {
        return time;
    }
}
