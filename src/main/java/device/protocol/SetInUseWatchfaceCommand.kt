/*
 * Builds a SetInUseWatchface request for a mode, or wraps an existing byte array.
 */
package device.protocol

class SetInUseWatchfaceCommand : BaseCommand {
    
    constructor(deviceType: Mode): super(deviceType, ProtocolCommand.SetInUseWatchface, -1, 4)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
