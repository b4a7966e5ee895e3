/*
 * Immutable holder for six short fields, zone0 through zone5, each set once by the constructor.
 * equals, hashCode and toString all read the same six fields, so two instances built from equal
 * arguments compare equal and hash alike.
 */
package device.protocol;

/**
 * Heart rate zones of the current user.
 */
public final class EvnoTorData {
    public final short zone0;
    public final short zone1;
    public final short zone2;
    public final short zone3;
    public final short zone4;
    public final short zone5;


    public boolean equals(final Object other) {

        if (this == other) return true;
        if (other instanceof EvnoTorData) {
            EvnoTorData zones = (EvnoTorData)other;
            // Fields are compared in order from zone0 to zone5, and the first mismatch returns
            // false; a null or other-typed argument fails the instanceof test and also returns
            // false.
            if (this.zone0 != zones.zone0) {
                return false;
            } else if (this.zone1 != zones.zone1) {
                return false;
            } else if (this.zone2 != zones.zone2) {
                return false;
            } else if (this.zone3 != zones.zone3) {
                return false;
            } else if (this.zone4 != zones.zone4) {
                return false;
            } else {
                return this.zone5 == zones.zone5;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Each short widens to int keeping its sign before the multiply by 31. With every zone set
        // to 1 the result is 29583456, and large values wrap silently in int arithmetic.
        int result = this.zone0;
        result = result * 31 + this.zone1;
        result = result * 31 + this.zone2;
        result = result * 31 + this.zone3;
        result = result * 31 + this.zone4;
        return result * 31 + this.zone5;
    }

    public String toString() {
        return "EvnoTorData(zone0=" + this.zone0 + ", zone1=" + this.zone1 + ", zone2=" + this.zone2 + ", zone3=" + this.zone3 + ", zone4=" + this.zone4 + ", zone5=" + this.zone5 + ")";
    }

    public EvnoTorData(short zone0, short zone1, short zone2, short zone3, short zone4, short zone5) {
        this.zone0 = zone0;
        this.zone1 = zone1;
        this.zone2 = zone2;
        this.zone3 = zone3;
        this.zone4 = zone4;
        this.zone5 = zone5;
    }
}
