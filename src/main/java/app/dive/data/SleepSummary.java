/*
 * Holds five sleep figures read from the JSON keys hour, wake, rem, deep and light, each returned
 * by a getter without computation. Every field starts as null and no code here assigns it again,
 * so non-null values come only from reflective deserialization such as Gson's.
 */
package app.dive.data;

import com.google.gson.annotations.SerializedName;

public final class SleepSummary {
    @SerializedName("hour")
    private final Integer hour = null;
    @SerializedName("wake")
    private final Integer wake = null;
    @SerializedName("rem")
    private final Integer rem = null;
    @SerializedName("deep")
    private final Integer deep = null;
    @SerializedName("light")
    private final Integer light = null;

    public final Integer getDeep() {
        return this.deep;
    }

    public final Integer getHour() {
        return this.hour;
    }

    public final Integer getLight() {
        return this.light;
    }

    public final Integer getRem() {
        return this.rem;
    }

    public final Integer getWake() {
        return this.wake;
    }
}
