/*
 * Builds a GetDeviceData request for a mode, or wraps existing bytes.
 */
package device.protocol

class GetDeviceDataCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.GetDeviceData, -1,
        12)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
