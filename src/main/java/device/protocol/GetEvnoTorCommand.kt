package device.protocol

class GetEvnoTorCommand : BaseCommand {

    /**
     * Builds a new GetEvnoTor request with no payload bytes.
     */
    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.GetEvnoTor, -1, 0)

    /**
     * Wraps an existing byte array.
     */
    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
