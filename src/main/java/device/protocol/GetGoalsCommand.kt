/*
 * Builds a GetGoals request for a mode, or wraps existing bytes.
 */
package device.protocol

class GetGoalsCommand : BaseCommand {
    
    constructor(deviceType: Mode): super(deviceType, ProtocolCommand.GetGoals, -1, 0)

    constructor(deviceType: Mode, source: ByteArray): super(deviceType, source)

}
