package device.protocol;

/**
 * Struct type that represents 12 bytes of data.
 */
public final class ByteBlock12 {
    /**
     * bytes - array of the data of specific size.
     */
    public final byte[] bytes = new byte[12];
}
