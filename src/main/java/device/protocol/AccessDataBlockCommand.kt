/*
 * Builds or wraps an access-data-block frame and computes its checksum as the unsigned sum of the
 * bytes from offset 4 to the frame's end.
 */
package device.protocol

class AccessDataBlockCommand : BaseCommand {
    //region Constructors
    constructor(deviceType: Mode, length: Byte, resultCode: Byte) : super(deviceType, ProtocolCommand.AccessDataBlock, length, resultCode)

    constructor(deviceType: Mode, data: ByteArray) : super(deviceType, data)
    //endregion

    //region Checksum
    fun checksum(): Int {
        val size = when (deviceType) {
            Mode.M1 -> 20
            Mode.M2 -> 68
        }

        // Each byte is masked to 0..255 before adding, so 0xFF adds 255 rather than -1.
        return (4 until size).fold(0) { total, next -> total + (readByte(next).toUInt() and 0xFFu).toInt() }
    }
    //endregion
}
