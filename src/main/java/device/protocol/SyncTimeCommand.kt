/*
 * Time-sync frame whose result-code byte carries modifiedBy and whose length byte stays zero.
 */
package device.protocol

class SyncTimeCommand : BaseCommand {
    //region Constructors
    constructor(deviceType: Mode, modifiedBy: Byte) : super(deviceType, ProtocolCommand.SyncTime, -1, modifiedBy)

    constructor(deviceType: Mode, data: ByteArray) : super(deviceType, data)
    //endregion
}
