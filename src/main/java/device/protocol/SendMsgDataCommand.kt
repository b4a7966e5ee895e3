/*
 * Builds SendMsgData requests, passing 0 and the caller's byte b where the other builders pass -1
 * and a constant.
 */
package device.protocol

class SendMsgDataCommand : BaseCommand {

    constructor(deviceType: Mode, b: Byte) : super(deviceType, ProtocolCommand.SendMsgData, 0, b)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
