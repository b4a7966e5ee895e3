/*
 * Holds one month's counts per activity kind, parsed by Gson from JSON, with the month identified
 * by a text key. Each count is a boxed Integer that stays null when its key is absent, so it is
 * not necessarily zero.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class MonthlyCount {
    /**
     * Kept as raw text. Gson neither parses nor validates its date format.
     */
    @SerializedName("year_month_date")
    private final String yearMonthDate = null;
    @SerializedName("scuba_count")
    private final Integer scubaCount = null;
    @SerializedName("free_count")
    private final Integer freeCount = null;
    @SerializedName("sport_count")
    private final Integer sportCount = null;

    public final Integer getFreeCount() {
        return this.freeCount;
    }

    public final Integer getScubaCount() {
        return this.scubaCount;
    }

    public final Integer getSportCount() {
        return this.sportCount;
    }

    public final String getYearMonthDate() {
        return this.yearMonthDate;
    }
}
