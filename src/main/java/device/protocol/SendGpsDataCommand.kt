/*
 * Builds a SendGpsData request for a mode, or wraps existing bytes.
 */
package device.protocol

class SendGpsDataCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SendGpsData, -1,
        8)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
