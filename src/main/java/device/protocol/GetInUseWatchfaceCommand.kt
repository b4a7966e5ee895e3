/*
 * Builds a GetInUseWatchface request for a mode, or wraps an existing byte array.
 */
package device.protocol

class GetInUseWatchfaceCommand : BaseCommand {
    
    constructor(deviceType: Mode): super(deviceType, ProtocolCommand.GetInUseWatchface, -1, 0)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
