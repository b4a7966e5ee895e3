package device.protocol;

/**
 * Struct type that represents 16 bytes of data.
 */
public final class ByteBlock16 {
    /**
     * bytes - array of the data of specific size.
     */
    public final byte[] bytes = new byte[16];
}
