/*
 * Boot-file frame with result code 0 and a zero length byte, or a wrapped received frame.
 */
package device.protocol

class BootFileCommand : BaseCommand {
    //region Constructors
    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.BootFile, -1, 0)

    constructor(deviceType: Mode, data: ByteArray) : super(deviceType, data)
    //endregion
}
