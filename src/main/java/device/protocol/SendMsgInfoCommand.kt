/*
 * Builds a SendMsgInfo request for a mode, or wraps existing bytes.
 */
package device.protocol

class SendMsgInfoCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SendMsgInfo, -1,
        16)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
