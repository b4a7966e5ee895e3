/*
 * Represents one heart-rate zone entry parsed by Gson from JSON: a zone number, a value, a time
 * and a percentage kept as text. Absent keys leave their fields null.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class HeartRateZone {
    @SerializedName("zone_no")
    private final Integer zoneNo = null;
    @SerializedName("value")
    private final Integer value = null;
    @SerializedName("time")
    private final Integer time = null;
    /**
     * Because this is a String, a JSON number such as 42.5 is kept as the text "42.5" rather than
     * as a numeric value.
     */
    @SerializedName("percentage")
    private final String percentage = null;

    public final String getPercentage() {
        return percentage;
    }

    public final Integer getTime() {
        return time;
    }

    public final Integer getValue() {
        return value;
    }

    public final Integer getZoneNo() {
        return zoneNo;
    }
}
