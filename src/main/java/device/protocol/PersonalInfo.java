package device.protocol;

/**
 * Personal info of the current user.
 *
 * @param gender Gender of the user.
 * @param year Year represented as a number.
 * @param month Month represented as a number.
 * @param day Day of the month.
 * @param height Height of the user.
 * @param weight Weight of the user.
 * @property gender Gender of the user.
 * @property year Year represented as a number.
 * @property month Month represented as a number.
 * @property day Day of the month.
 * @property height Height of the user.
 * @property weight Weight of the user.
 */
public final class PersonalInfo {
    public final short gender;
    public final short year;
    public final short month;
    public final short day;
    public final float height;
    public final float weight;

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so shorts widen to int and
        // overflow wraps silently.
        int result = (((this.gender * 31 + this.year) * 31 + this.month) * 31 + this.day) * 31;
        // The height step adds the float bits to the running result and multiplies by 31.
        result = (result + Float.floatToIntBits(this.height)) * 31;
        // Hashing the raw float bits keeps the hash in step with equals, which compares the floats
        // with Float.compare.
        return Float.floatToIntBits(this.weight) + result;
    }

    public PersonalInfo(short gender, short year, short month, short day, float height, float weight) {
        this.gender = gender;
        this.year = year;
        this.month = month;
        this.day = day;
        this.height = height;
        this.weight = weight;
    }

    /**
     * Field by field equality that returns false at the first difference; a null or other type is
     * never equal.
     */
    public boolean equals(final Object other) {

        if (this == other) return true;
        if (other instanceof PersonalInfo) {
            PersonalInfo info = (PersonalInfo)other;
                if (this.gender != info.gender) {
                    return false;
                } else if (this.year != info.year) {
                    return false;
                } else if (this.month != info.month) {
                    return false;
                } else if (this.day != info.day) {
                    return false;
                } else if (Float.compare(this.height, info.height) != 0) {
                    return false;
                } else {
                    return Float.compare(this.weight, info.weight) == 0;
                }
        } else {
            return false;
        }
    }

    public String toString() {
        return "PersonalInfo(gender=" + this.gender + ", yyyy=" + this.year + ", mm=" + this.month + ", dd=" + this.day + ", height=" + this.height + ", weight=" + this.weight + ")";
    }
}
