/*
 * Builds a ResetDevice request for a mode, or wraps existing bytes.
 */
package device.protocol

class ResetDeviceCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.ResetDevice, -1,
        0)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
