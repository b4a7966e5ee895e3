/*
 * Weather-data reply frame with result code 0 and a zero length byte, or a wrapped frame.
 */
package device.protocol

class ReplyWeatherDataCommand : BaseCommand {
    //region Constructors
    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.ReplyWeatherData, -1, 0)

    constructor(deviceType: Mode, data: ByteArray) : super(deviceType, data)
    //endregion
}
