/*
 * Tidal-data reply frame with result code 4 and a zero length byte, or a wrapped frame.
 */
package device.protocol

class ReplyTidalDataCommand : BaseCommand {
    //region Constructors
    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.ReplyTidalData, -1, 4)

    constructor(deviceType: Mode, data: ByteArray) : super(deviceType, data)
    //endregion
}
