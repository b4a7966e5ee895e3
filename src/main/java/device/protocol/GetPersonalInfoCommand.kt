/*
 * Builds a GetPersonalInfo request for a mode, or wraps an existing byte array.
 */
package device.protocol

class GetPersonalInfoCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.GetPersonalInfo, -1,
        0)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
