package device.protocol

class SetEvnoTorCommand : BaseCommand {

    /**
     * Builds a new SetEvnoTor request with a 12-byte body.
     */
    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SetEvnoTor, -1, 12)

    /**
     * Wraps an existing byte array.
     */
    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
