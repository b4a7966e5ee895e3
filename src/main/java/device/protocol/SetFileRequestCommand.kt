/*
 * Builds a SetFileRequest request for a mode, or wraps an existing byte array.
 */
package device.protocol

class SetFileRequestCommand : BaseCommand {
    
    constructor(deviceType: Mode): super(deviceType, ProtocolCommand.SetFileRequest, -1, 
        16)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
