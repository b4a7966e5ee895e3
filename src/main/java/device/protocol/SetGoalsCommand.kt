/*
 * Builds a SetGoals request for a mode, or wraps existing bytes.
 */
package device.protocol

class SetGoalsCommand : BaseCommand {
    
    constructor(deviceType: Mode): super(deviceType, ProtocolCommand.SetGoals, -1, 10)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
