package device.protocol;

/**
 * Tidal data passed to the device.
 *
 * @param height Tidal height.
 * @param dateTime Time value passed to the device.
 * @param tidalType Type of the tide.
 * @property height This very value represents a tidal height value.
 * @property dateTime This very value represents a tidal date and time value.
 * @property tidalType Type of the tide.
 */
public final class TidalData {
    public final int dateTime;
    public final int tidalType;
    public final float height;

    public final boolean equals(Object other) {
        
        // Floats are compared with Float.compare, so NaN heights are equal and signed zeros
        // differ, matching the bit based hash.
        return this == other || other instanceof TidalData && this.dateTime == ((TidalData)other).dateTime && this.tidalType == ((TidalData)other).tidalType && Float.compare(this.height, ((TidalData)other).height) == 0;
    }

    /**
     * Hash of dateTime, tidalType, then height bits; for dateTime 1, tidalType 2 and height 0f the
     * result is (1*31+2)*31 = 1023.
     */
    public final int hashCode() {
        int result = this.dateTime;
        result = result * 31 + this.tidalType;
        return result * 31 + Float.floatToIntBits(this.height);
    }

    /**
     * The parameter order (height, dateTime, tidalType) differs from the field order, so
     * positional calls must follow the parameters.
     */
    public TidalData(float height, int dateTime , int tidalType) {
        this.dateTime = dateTime;
        this.tidalType = tidalType;
        this.height = height;
    }

    public final String toString() {
        return "TidalDataStructure(dateTime=" + this.dateTime + ", tidalType=" + this.tidalType + ", height=" + this.height + ")";
    }
}
