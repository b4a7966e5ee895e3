/*
 * Gson-mapped response exposing the "week_activity_summary" object as WeekActivitySummary, or null
 * when the key is absent.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import app.dive.data.WeekActivitySummary;

public final class WeekActivityResponse {

    @SerializedName("week_activity_summary")
    private final WeekActivitySummary weekActivitySummary = null;

    public final WeekActivitySummary getWeekActivitySummary() {
        return weekActivitySummary;
    }
}
