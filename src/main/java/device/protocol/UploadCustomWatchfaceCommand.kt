package device.protocol

class UploadCustomWatchfaceCommand : BaseCommand {
    //region Constructors
    constructor(deviceType: Mode) : super(deviceType, ProtocolCommand.UploadCustomWatchface, -1, 4)

    constructor(deviceType: Mode, data: ByteArray) : super(deviceType, data)
    //endregion
}
