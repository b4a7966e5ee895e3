/*
 * Builds a SetResetWatchface request for a mode, or wraps an existing byte array.
 */
package device.protocol

class SetResetWatchfaceCommand : BaseCommand {
    
    constructor(deviceType: Mode): super(deviceType, ProtocolCommand.SetResetWatchface, -1, 4)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
