/*
 * Builds and decodes a command that uses one action for two payloads. A clock sync holds Unix
 * seconds at offset 4 and a timezone in minutes at offset 8. Device info holds model, serial and
 * firmware characters followed by a battery byte and an unsynced-log byte. Each payload has its
 * own factory, write and read helpers. The length given at construction (8 or 16) is what
 * toCommandString later uses to pick a decoder.
 */
package com.renlavik.android.logbook.util.bluetooth.command

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SetTime : BleCommand {

    internal constructor(source: ByteArray) : super(source)

    internal constructor(length: Byte) : super(Action.SetTime, 0, length)

    companion object {
        private const val TIME_START = 4
        private const val TIMEZONE_START = 8
        // The device fields overlap the time fields from offset 4, so only the command length
        // tells which layout a byte array holds.
        private const val MODEL_START = 4
        private const val SN_START = 6
        private const val FIRMWARE_START = 14
        private const val BATTERY_START = 18
        private const val IS_UNSYNC_LOG_START = 19

        // The offset is taken for the current moment, not for timeInMillion, and its sign is
        // flipped. For UTC+8, 28,800,000 ms becomes 480 minutes and -480 is written. The seconds
        // are narrowed to Int.
        fun newSyncTimeCommand(timeInMillion: Long, timezone: TimeZone): SetTime {
            val now = Calendar.getInstance(timezone)
            return newSyncTimeCommand(
                TimeUnit.MILLISECONDS.toSeconds(timeInMillion).toInt(),
                -TimeUnit.MILLISECONDS.toMinutes(timezone.getOffset(now.timeInMillis).toLong())
                    .toInt()
            )
        }

        fun newSyncTimeCommand(time: Int, timezone: Int): SetTime {
            return SetTime(8).also {
                writeTime(it, time, timezone)
            }
        }

        /**
         * set start time (second) and timezone(minute)
         * @param time,timezone
         */
        fun writeTime(
            command: SetTime,
            time: Int,
            timezone: Int
        ) {

            command.writeInt(TIME_START, time)

            command.writeInt(TIMEZONE_START, timezone)
        }

        fun writeTime(command: SetTime, data: SyncStartTime) {
            command.writeInt(TIME_START, data.unixTime)
            command.writeInt(TIMEZONE_START, data.timeZone)
        }

        fun readTime(command: SetTime): SyncStartTime {
            return SyncStartTime(command.readInt(TIME_START), command.readInt(TIMEZONE_START))
        }

        fun newSyncDeviceCommand(
            shortModel: String = "M1",
            serialNo: String,
            firmware: String,
            battery: Byte,
            hasUnSync: Byte
        ): SetTime {
            return SetTime(16).also {
                writeDeviceInfo(
                    it,
                    SyncStartDevice(shortModel, serialNo, firmware, battery, hasUnSync)
                )
            }
        }

        /**
         * set device info
         */
        fun writeDeviceInfo(
            command: SetTime,
            data: SyncStartDevice
        ) {

            // Offsets 4, 6 and 14 match the read lengths of 2, 8 and 4 characters, so the text
            // fields lie end to end, with battery at 18 and the unsynced flag at 19.
            command.writeCharArray(MODEL_START, data.shortModel)

            command.writeCharArray(SN_START, data.serialNo)

            command.writeCharArray(FIRMWARE_START, data.firmwareVersion)

            command.writeByte(BATTERY_START, data.batteryLevel)

            command.writeByte(IS_UNSYNC_LOG_START, data.isUnSyncLog)
        }

        fun readDeviceInfo(command: SetTime): SyncStartDevice {
            return SyncStartDevice(
                command.readString(MODEL_START, 2),
                command.readString(SN_START, 8),
                command.readString(FIRMWARE_START, 4),
                command.readByte(BATTERY_START),
                command.readByte(IS_UNSYNC_LOG_START)
            )
        }
    }

    fun readDeviceInfo(): SyncStartDevice {
        return readDeviceInfo(this)
    }

    override fun toCommandString(): String {
        // Any other length falls back to a hex dump of the raw bytes.
        return when (BleCommand.readLength(rawBytes).toInt()) {
            8 -> "${readTime(this)}"
            16 -> "${readDeviceInfo(this)}"
            else -> rawBytes.toHexString()
        }
    }
}
