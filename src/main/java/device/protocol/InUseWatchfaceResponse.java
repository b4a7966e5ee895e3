package device.protocol;

/**
 * Response data holding the type of the watchface in use.
 *
 * @param watchfaceType Type of the watchface in use.
 * @property watchfaceType Type of the watchface in use.
 */
public final class InUseWatchfaceResponse {
    public final int watchfaceType;

    /**
     * Any int is accepted; the value is not checked against a known watchface range.
     */
    public InUseWatchfaceResponse(int watchfaceType) {
        this.watchfaceType = watchfaceType;
    }

    public boolean equals(final Object other) {

        if (this == other) return true;
        if (other instanceof InUseWatchfaceResponse) {
            InUseWatchfaceResponse response = (InUseWatchfaceResponse)other;
                return this.watchfaceType == response.watchfaceType;
        } else {
            return false;
        }
    }

    /**
     * Hash is the watchfaceType itself, so equal types always hash alike.
     */
    public int hashCode() {
        return this.watchfaceType;
    }

    public String toString() {
        // The printed name differs from the class name, so a search by class name will not find it
        // in logs.
        return "GetInUseWatchfaceResponseData(watchfaceType=" + this.watchfaceType + ")";
    }
}
