/*
 * Builds a SaveHealthData request for a mode, or wraps an existing byte array.
 */
package device.protocol

class SaveHealthDataCommand : BaseCommand {

    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.SaveHealthData, -1,
        0)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
