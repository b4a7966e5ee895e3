/*
 * Carries one day's total, its day number and its date string as Gson parses them from JSON. A
 * missing key leaves its field null, so callers must check for null before unboxing.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class DailyTotal {
    @SerializedName("day")
    private final Integer day = null;
    @SerializedName("date")
    private final String date = null;
    @SerializedName("total")
    private final Integer total = null;

    public final String getDate() {
        return this.date;
    }

    public final Integer getDay() {
        return this.day;
    }

    public final Integer getTotal() {
        return this.total;
    }
}
