/*
 * Gson-mapped per-user statistics in which every count, time, depth and temperature is held as a
 * String. Callers parse the text themselves and must handle null for any key the response omits.
 * Keys with free_ and scuba_ prefixes sit beside the unprefixed dive_time, max_depth and
 * min_temperature and are kept in separate fields.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class UserStats {

    /**
     * Gson reads a JSON number into these String fields as its text, so a numeric value such as 42
     * arrives as "42".
     */
    @SerializedName("dive_time")
    private final String diveTime = null;

    @SerializedName("fenvetix_count")
    private final String fenvetixCount = null;

    @SerializedName("follower_count")
    private final String followerCount = null;

    @SerializedName("following_count")
    private final String followingCount = null;

    @SerializedName("free_dive_time")
    private final String freeDiveTime = null;

    @SerializedName("free_max_depth")
    private final String freeMaxDepth = null;

    @SerializedName("free_min_temperature")
    private final String freeMinTemperature = null;

    @SerializedName("freedive_mode_count")
    private final String freediveModeCount = null;

    @SerializedName("gauge_mode_count")
    private final String gaugeModeCount = null;

    @SerializedName("max_depth")
    private final String maxDepth = null;

    @SerializedName("min_temperature")
    private final String minTemperature = null;

    @SerializedName("post_count")
    private final String postCount = null;

    @SerializedName("scuba_dive_time")
    private final String scubaDiveTime = null;

    @SerializedName("scuba_max_depth")
    private final String scubaMaxDepth = null;

    @SerializedName("scuba_min_temperature")
    private final String scubaMinTemperature = null;

    @SerializedName("scuba_mode_count")
    private final String scubaModeCount = null;

    @SerializedName("scuba_summary_count")
    private final String scubaSummaryCount = null;

    @SerializedName("total_depth")
    private final String totalDepth = null;

    /**
     * The user id is also kept as text rather than as a number.
     */
    @SerializedName("user_id")
    private final String userId = null;



    /**
     * Getters return the raw string unchanged; no parsing or defaulting happens here.
     */
    public final String getDiveTime() {
        return diveTime;
    }

    public final String getFenvetixCount() {
        return fenvetixCount;
    }



    public final String getFreeDiveTime() {
        return freeDiveTime;
    }

    public final String getFreeMaxDepth() {
        return freeMaxDepth;
    }

    public final String getFreeMinTemperature() {
        return freeMinTemperature;
    }

    public final String getFreediveModeCount() {
        return freediveModeCount;
    }



    public final String getMaxDepth() {
        return maxDepth;
    }

    public final String getMinTemperature() {
        return minTemperature;
    }



    public final String getScubaDiveTime() {
        return scubaDiveTime;
    }

    public final String getScubaMaxDepth() {
        return scubaMaxDepth;
    }

    public final String getScubaMinTemperature() {
        return scubaMinTemperature;
    }



    /**
     * As with every getter here, a missing scuba_summary_count key gives null rather than a zero
     * string.
     */
    public final String getScubaSummaryCount() {
        return scubaSummaryCount;
    }


}
