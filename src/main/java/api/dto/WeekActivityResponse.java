package api.dto;

import com.google.gson.annotations.SerializedName;

import app.dive.data.ActivitySummary2;

/**
 * Gson response for "week_activity_summary"; null when the key is missing from the body.
 */
public final class WeekActivityResponse {

    @SerializedName("week_activity_summary")
    private final ActivitySummary2 weekActivitySummary = null;

    public final ActivitySummary2 getWeekActivitySummary() {
        return weekActivitySummary;
    }
}
