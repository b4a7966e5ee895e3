package device.protocol;

/**
 * BLE data types with their sizes in bytes.
 *
 * @param size Size of the parsed data.
 * @property size Size of the parsed data.
 */
public enum BleDataType {
    BleAscii(1),
    BleByte(1),
    BleBoolean(1),
    BleShort(2),
    BleInt(4),
    BleFloat(4),
    /**
     * BleLong has size 4, the same as BleInt, not the 8 bytes of a Java long.
     */
    BleLong(4),
    /**
     * BleAllData covers 16 bytes, the length of ByteBlock16.
     */
    BleAllData(16);

    private final int size;

    private BleDataType(int size) {
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }
}
