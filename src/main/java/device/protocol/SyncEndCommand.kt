/*
 * Builds a SyncEnd request for a mode, or wraps existing bytes.
 */
package device.protocol

class SyncEndCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SyncEnd, -1,
        8)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
