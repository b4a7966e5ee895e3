/*
 * Builds a SyncStart request for a mode, or wraps existing bytes.
 */
package device.protocol

class SyncStartCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SyncStart, -1,
        0)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
