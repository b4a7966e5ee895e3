/*
 * Builds and decodes the command that opens a sync. It comes either as a bare command of length 8
 * or as one of length 16 carrying device info. The device-info offsets and helpers mirror those in
 * SetTime: model, serial and firmware characters from offset 4, then battery and unsynced-log
 * bytes at 18 and 19. toCommandString decodes only the form of length 16.
 */
package com.renlavik.android.logbook.util.bluetooth.command

class SyncStart : BleCommand {

    internal constructor(source: ByteArray) : super(source)

    internal constructor(length: Byte) : super(Action.SyncStart, 0, length)

    companion object {

        fun newSyncStart(): SyncStart {
            // No payload is written, so the bytes stay as the constructor leaves them.
            return SyncStart(8)
        }

        fun newSyncDeviceCommand(
            shortModel: String = "M1",
            serialNo: String,
            firmware: String,
            battery: Byte,
            hasUnSync: Byte
        ): SyncStart {
            return SyncStart(16).also {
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
            command: SyncStart,
            data: SyncStartDevice
        ) {

            command.writeCharArray(MODEL_START, data.shortModel)

            command.writeCharArray(SN_START, data.serialNo)

            command.writeCharArray(FIRMWARE_START, data.firmwareVersion)


            command.writeByte(BATTERY_START, data.batteryLevel)

            command.writeByte(IS_UNSYNC_LOG_START, data.isUnSyncLog)
        }

        // Read lengths 2, 8 and 4 match the fixed array sizes in SyncStartDevice.
        fun readDeviceInfo(command: SyncStart): SyncStartDevice {
            return SyncStartDevice(
                command.readString(MODEL_START, 2),
                command.readString(SN_START, 8),
                command.readString(FIRMWARE_START, 4),
                command.readByte(BATTERY_START),
                command.readByte(IS_UNSYNC_LOG_START)
            )
        }

        private const val MODEL_START = 4
        private const val SN_START = 6
        private const val FIRMWARE_START = 14
        private const val BATTERY_START = 18
        private const val IS_UNSYNC_LOG_START = 19
    }

    fun readDeviceInfo(): SyncStartDevice {
        return readDeviceInfo(this)
    }

    override fun toCommandString(): String {
        // Any length other than 16, including the bare start of length 8, is shown as hex.
        return when (BleCommand.readLength(rawBytes).toInt()) {
            16 -> "${readDeviceInfo(this)}"
            else -> rawBytes.toHexString()
        }
    }
}
