/*
 * Pairs each protocol command with a fixed short code, which getValue returns; sameAction tests
 * whether a received code matches a given constant.
 */
package device.protocol;

/**
 * Command codes of the device protocol.
 *
 * @property value Code that identifies the command.
 */
public enum ProtocolCommand {
    SyncStart((short) 1010),
    SyncTime((short) 1013),
    SyncEnd((short) 1020),
    PairSuccess((short) 1021),
    GetDeviceData((short) 1203),
    GetChecksum((short) 1204),
    DataInfoRequest((short) 1205),
    DataInfoResponse((short) 1206),
    AccessDataBlock((short) 1207),
    SendMsgData((short) 1302),
    SendMsgInfo((short) 1303),
    MsgInfoResponse((short) 1304),
    /**
     * BootFile and SendGpsData share the code 1400, so sameAction on either returns true for 1400
     * and the code alone cannot tell them apart.
     */
    BootFile((short) 1400),
    SendGpsData((short) 1400),
    SetFileRequest((short) 1401),
    SetFileResponse((short) 1402),
    GetEvnoTor((short) 2000),
    SetEvnoTor((short) 2001),
    GetPersonalInfo((short) 2010),
    SetPersonalInfo((short) 2011),
    GetGoals((short) 2020),
    SetGoals((short) 2021),
    SaveHealthData((short) 2022),
    UploadCustomWatchface((short) 2030),
    SetCustomWatchfaceDetail((short) 2031),
    SetInUseWatchface((short) 2032),
    GetInUseWatchface((short) 2033),
    SetResetWatchface((short) 2034),
    RequestWeatherData((short) 2040),
    ReplyWeatherData((short) 2041),
    RequestTidalData((short) 2050),
    ReplyTidalData((short) 2051),
    SetGPS((short) 2060),
    ResetDevice((short) 9000);

    private final short value;

    public static final ProtocolCommand.Companion Companion = new ProtocolCommand.Companion();

    private ProtocolCommand(short value) {
        this.value = value;
    }

    public final short getValue() {
        return this.value;
    }

    /**
     * Returns false for null. Otherwise the Short is unboxed and compared numerically with this
     * constant's code; for example, GetGoals matches 2020.
     */
    public final boolean sameAction(Short notificationValue) {
        if (notificationValue != null) {
            return notificationValue == this.value;
        }
        return false;
    }

    /**
     * Nested class with only a public no-argument constructor; the static Companion field holds
     * one instance of it.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
