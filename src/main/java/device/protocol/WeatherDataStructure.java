/*
 * Immutable record of six weather values: two int fields, time and currentTemp, and four short
 * fields. equals and hashCode both use all six fields, so instances built from equal arguments
 * match as map keys or in duplicate checks.
 */
package device.protocol;

/**
 * Weather data passed to the device.
 */
public final class WeatherDataStructure {
    public final int time;
    public final short maxTemp;
    public final short minTemp;
    public final short icon;
    public final short rain;
    public final int currentTemp;

    public boolean equals(final Object other) {

        if (this == other) return true;
        if (other instanceof WeatherDataStructure) {
            WeatherDataStructure data = (WeatherDataStructure)other;
            // Fields are checked in declaration order, and the first one that differs returns
            // false; currentTemp is compared last.
            if (this.time != data.time) {
                return false;
            } else if (this.maxTemp != data.maxTemp) {
                return false;
            } else if (this.minTemp != data.minTemp) {
                return false;
            } else if (this.icon != data.icon) {
                return false;
            } else if (this.rain != data.rain) {
                return false;
            } else {
                return this.currentTemp == data.currentTemp;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Shorts widen to int keeping their sign before each multiply by 31. With time=1,
        // maxTemp=2 and the rest 0, this gives 33*31^4 = 30476193, and larger inputs wrap in int.
        int result = this.time;
        result = result * 31 + this.maxTemp;
        result = result * 31 + this.minTemp;
        result = result * 31 + this.icon;
        result = result * 31 + this.rain;
        return result * 31 + this.currentTemp;
    }

    public String toString() {
        return "WeatherDataStructure(time=" + this.time + ", maxTemp=" + this.maxTemp + ", minTemp=" + this.minTemp + ", icon=" + this.icon + ", rain=" + this.rain + ", currentTemp=" + this.currentTemp + ")";
    }

    /**
     * Arguments are stored as given, with no range checks.
     */
    public WeatherDataStructure(int time, short maxTemp, short minTemp, short icon, short rain, int currentTemp) {
        this.time = time;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.icon = icon;
        this.rain = rain;
        this.currentTemp = currentTemp;
    }
}
