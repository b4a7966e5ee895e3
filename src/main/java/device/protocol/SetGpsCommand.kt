/*
 * Builds a SetGPS request for a mode, or wraps existing bytes.
 */
package device.protocol

class SetGpsCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SetGPS, -1,
        8)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
