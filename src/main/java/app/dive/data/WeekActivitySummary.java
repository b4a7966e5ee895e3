/*
 * Carries one week's activity summary as Gson reads it. It holds the time spent on each sport and
 * in total, kept as text as received, and one DailyActivity count set per weekday from Monday to
 * Sunday. Fields have no setters, so only deserialization fills them, and the getters hand them
 * back unchanged.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class WeekActivitySummary {
    @SerializedName("user_id")
    private String userId;
    /**
     * Time values are strings taken as sent; nothing here parses them or checks totalTime against
     * the others.
     */
    @SerializedName("scuba_time")
    private String scubaTime;
    @SerializedName("free_time")
    private String freeTime;
    @SerializedName("run_time")
    private String runTime;
    @SerializedName("bike_time")
    private String bikeTime;
    @SerializedName("swim_time")
    private String swimTime;
    @SerializedName("ski_time")
    private String skiTime;
    @SerializedName("total_time")
    private String totalTime;
    /**
     * Each day is a separate object; a day missing from the JSON leaves its getter returning null
     * rather than a zero count.
     */
    @SerializedName("mon_activity")
    private DailyActivity monActivity;
    @SerializedName("tue_activity")
    private DailyActivity tueActivity;
    @SerializedName("wed_activity")
    private DailyActivity wedActivity;
    @SerializedName("thu_activity")
    private DailyActivity thuActivity;
    @SerializedName("fri_activity")
    private DailyActivity friActivity;
    @SerializedName("sat_activity")
    private DailyActivity satActivity;
    @SerializedName("sun_activity")
    private DailyActivity sunActivity;

    /**
     * Getters are in alphabetical order, not week order.
     */
    public final String getBikeTime() {
        return this.bikeTime;
    }

    public final String getFreeTime() {
        return this.freeTime;
    }

    public final DailyActivity getFriActivity() {
        return this.friActivity;
    }

    public final DailyActivity getMonActivity() {
        return this.monActivity;
    }

    public final String getRunTime() {
        return this.runTime;
    }

    public final DailyActivity getSatActivity() {
        return this.satActivity;
    }

    public final String getScubaTime() {
        return this.scubaTime;
    }

    public final String getSkiTime() {
        return this.skiTime;
    }

    public final DailyActivity getSunActivity() {
        return this.sunActivity;
    }

    public final String getSwimTime() {
        return this.swimTime;
    }

    public final DailyActivity getThuActivity() {
        return this.thuActivity;
    }

    public final String getTotalTime() {
        return this.totalTime;
    }

    public final DailyActivity getTueActivity() {
        return this.tueActivity;
    }

    public final DailyActivity getWedActivity() {
        return this.wedActivity;
    }
}
