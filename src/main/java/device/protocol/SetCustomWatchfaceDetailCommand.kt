/*
 * Builds a SetCustomWatchfaceDetail request for a mode, or wraps an existing byte array.
 */
package device.protocol

class SetCustomWatchfaceDetailCommand : BaseCommand {
    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SetCustomWatchfaceDetail, -1,
        12)

    constructor(deviceType: Mode, source: ByteArray) : super(deviceType, source)

}
