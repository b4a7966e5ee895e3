/*
 * Performs the start-of-sync handshake. It sends a SyncStartCommand for the current device type,
 * parses the reply with that type and decodes fixed byte offsets into a DeviceData. M2 replies
 * carry more fields than M1 replies.
 */
package app.device

import device.protocol.DeviceData
import device.protocol.Mode as DeviceType
import device.protocol.SyncStartCommand
import device.protocol.UnexpectedResponseException
import timber.log.Timber
import app.device.ui.parseMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SyncStartCoroutine(private val repository: DeviceRepository) {

    // --- Coroutine Workflow: SyncStart ---
    suspend fun run(): DeviceData {
        // When the live device type has no value yet, M1 is assumed for both the command and the
        // parsing.
        val type = repository.deviceTypeLive.value ?: DeviceType.M1
        val sync = SyncStartCommand(type)
        val resp = repository.atmosManager.sendCommand(sync)
        val cmd = parseMessage(type, resp)

        // Any other parsed message is logged to Timber and Crashlytics and rejected with an
        // exception.
        if (cmd !is SyncStartCommand) {
            Timber.w("strange return: $cmd")
            FirebaseCrashlytics.getInstance().log(cmd.toString())
            throw UnexpectedResponseException()
        }

        return when (cmd.deviceType) {
            DeviceType.M1 -> {
                val serialNo = cmd.readString(4, 2)
                val model = cmd.readString(6, 8)
                val atmosId = cmd.readString(14, 4)
                val battery = cmd.readByte(18)
                val status = cmd.readByte(19)

                // M1 replies are read only up to byte 19, so the seven later fields are filled
                // with 0.
                DeviceData(serialNo, model, atmosId, battery, status, 0, 0, 0, 0, 0, 0, 0)
            }
            DeviceType.M2 -> {
                val serialNo = cmd.readString(4, 2)
                val model = cmd.readString(6, 8)
                val atmosId = cmd.readString(14, 4)
                val battery = cmd.readByte(18)
                val status = cmd.readByte(19)
                val spiFlashStatus = cmd.readByte(20)
                val powerL = cmd.readShort(22)
                val powerR = cmd.readShort(24)
                val voltage = cmd.readShort(26)

                // Bytes 28–29 are not read; reading resumes at offset 30.
                val spiFlashReadOffset = cmd.readInt(30)
                val spiFlashWriteOffset = cmd.readInt(34)
                val aPeakH = cmd.readShort(38)

                DeviceData(serialNo, model, atmosId, battery, status, spiFlashStatus, powerL, powerR, voltage, spiFlashReadOffset, spiFlashWriteOffset, aPeakH)
            }
        }
    }
}
