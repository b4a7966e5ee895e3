/*
 * Holds the device info sent with sync commands as fixed-size character arrays of 2, 8 and 4 plus
 * two bytes. The String constructor copies text into those arrays. equals, hashCode and toString
 * are overridden so the arrays are compared, hashed and printed by content rather than by
 * reference.
 */
package com.renlavik.android.logbook.util.bluetooth.command

data class SyncStartDevice(
    val shortModel: CharArray = CharArray(2),
    val serialNo: CharArray = CharArray(8),
    val firmwareVersion: CharArray = CharArray(4),
    val batteryLevel: Byte,
    val isUnSyncLog: Byte
) {
    internal constructor(
        shortModel: String,
        serialNo: String,
        firmwareVersion: String,
        batteryLevel: Byte,
        isUnSyncLog: Byte
    ) : this(
        CharArray(2),
        CharArray(8),
        CharArray(4),
        batteryLevel,
        isUnSyncLog
    ) {
        shortModel.toCharArray().copyInto(this.shortModel)
        serialNo.toCharArray().copyInto(this.serialNo)
        firmwareVersion.toCharArray().copyInto(this.firmwareVersion)
    }

    /** The model code the server's device endpoints take (the short model). */
    val model: CharArray get() = shortModel

    // arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SyncStartDevice

        if (!shortModel.contentEquals(other.shortModel)) return false
        if (!serialNo.contentEquals(other.serialNo)) return false
        if (!firmwareVersion.contentEquals(other.firmwareVersion)) return false
        if (batteryLevel != other.batteryLevel) return false
        return isUnSyncLog == other.isUnSyncLog
    }

    override fun hashCode(): Int {
        var result = shortModel.contentHashCode()
        result = 31 * result + serialNo.contentHashCode()
        result = 31 * result + firmwareVersion.contentHashCode()
        // Byte values are widened to Int before they are added.
        result = 31 * result + batteryLevel
        result = 31 * result + isUnSyncLog
        return result
    }

    override fun toString(): String {
        return "SyncStartDevice(shortModel=${String(shortModel)}, serialNo=${String(serialNo)}, " +
                "firmwareVersion=${String(firmwareVersion)}, batteryLevel=$batteryLevel, " +
                "isUnSyncLog=$isUnSyncLog)"
    }
}
