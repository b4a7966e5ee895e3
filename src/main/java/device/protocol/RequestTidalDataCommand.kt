/*
 * Tidal-data request frame with result code 0 and a zero length byte, or a wrapped frame.
 */
package device.protocol

class RequestTidalDataCommand : BaseCommand {
    //region Constructors
    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.RequestTidalData, -1, 0)

    constructor(deviceType: Mode, data: ByteArray) : super(deviceType, data)
    //endregion
}
