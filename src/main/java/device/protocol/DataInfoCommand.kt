/*
 * Builds a DataInfoRequest command for a mode, or wraps existing bytes.
 */
package device.protocol

class DataInfoCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.DataInfoRequest, -1,
        16)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
