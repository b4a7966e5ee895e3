/*
 * Builds a SetPersonalInfo request for a mode, or wraps existing bytes.
 */
package device.protocol

class SetPersonalInfoCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SetPersonalInfo, -1, 20)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
