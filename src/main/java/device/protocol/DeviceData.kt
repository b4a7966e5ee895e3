/*
 * Holds device and profile fields, with three fixed-length CharArray fields that are compared and
 * hashed by content. The String constructor copies text into arrays of 2, 8 and 4 chars. toString,
 * equals and hashCode are overridden because a data class would otherwise print and compare those
 * arrays by reference.
 */
package device.protocol

/**
 * The primary constructor stores the given arrays themselves, and copy() shares them, so later
 * writes to an array show through this object.
 */
data class DeviceData(
    val shortModel: CharArray,
    val serialNo: CharArray,
    val firmwareVersion: CharArray,
    val batteryLevel: Byte,
    val isUnSyncLog: Byte,
    val sex: Byte,
    val birthdayYear: Short,
    val birthdayMonth: Short,
    val birthdayDay: Short,
    val height: Int,
    val weight: Int,
    val watchface: Short
) {

    constructor(
        shortModel: String,
        serialNo: String,
        firmwareVersion: String,
        batteryLevel: Byte,
        isUnSyncLog: Byte,
        sex: Byte,
        birthdayYear: Short,
        birthdayMonth: Short,
        birthdayDay: Short,
        height: Int,
        weight: Int,
        watchface: Short
    ) : this(
        CharArray(2),
        CharArray(8),
        CharArray(4),
        batteryLevel,
        isUnSyncLog,
        sex,
        birthdayYear,
        birthdayMonth,
        birthdayDay,
        height,
        weight,
        watchface
    ) {
        // copyInto throws if a string is longer than its array, such as a 9-char serialNo. A
        // shorter string leaves trailing NUL chars, so "A" becomes 'A' plus one NUL.
        shortModel.toCharArray().copyInto(this.shortModel)
        serialNo.toCharArray().copyInto(this.serialNo)
        firmwareVersion.toCharArray().copyInto(this.firmwareVersion)
    }

    override fun toString(): String {
        // String(CharArray) keeps any NUL padding, so short values print with trailing NUL chars.
        return "DeviceData(shortModel=${String(shortModel)}, serialNo=${String(serialNo)}, " +
            "firmwareVersion=${String(firmwareVersion)}, batteryLevel=$batteryLevel, " +
            "isUnSyncLog=$isUnSyncLog, sex=$sex, birthdayYear=$birthdayYear, " +
            "birthdayMonth=$birthdayMonth, birthdayDay=$birthdayDay, height=$height, " +
            "weight=$weight, watchface=$watchface)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceData

        // Arrays are compared by content, so two instances built from the same strings are equal.
        if (!shortModel.contentEquals(other.shortModel)) return false
        if (!serialNo.contentEquals(other.serialNo)) return false
        if (!firmwareVersion.contentEquals(other.firmwareVersion)) return false
        if (batteryLevel != other.batteryLevel) return false
        if (isUnSyncLog != other.isUnSyncLog) return false
        if (sex != other.sex) return false
        if (birthdayYear != other.birthdayYear) return false
        if (birthdayMonth != other.birthdayMonth) return false
        if (birthdayDay != other.birthdayDay) return false
        if (height != other.height) return false
        if (weight != other.weight) return false
        return watchface == other.watchface
    }

    override fun hashCode(): Int {
        // Combines the same twelve fields that equals checks, using content hashes for the arrays,
        // so equal objects hash alike.
        var result = shortModel.contentHashCode()
        result = 31 * result + serialNo.contentHashCode()
        result = 31 * result + firmwareVersion.contentHashCode()
        result = 31 * result + batteryLevel
        result = 31 * result + isUnSyncLog
        result = 31 * result + sex
        result = 31 * result + birthdayYear
        result = 31 * result + birthdayMonth
        result = 31 * result + birthdayDay
        result = 31 * result + height
        result = 31 * result + weight
        result = 31 * result + watchface
        return result
    }
}
