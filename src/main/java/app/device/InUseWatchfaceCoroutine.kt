/*
 * Asks the watch for its active watchface by sending GetInUseWatchfaceCommand and checking that
 * the reply parses to the same command type.
 */
package app.device

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import device.protocol.Mode as DeviceType
import device.protocol.GetInUseWatchfaceCommand
import device.protocol.InUseWatchfaceResponse
import device.protocol.UnexpectedResponseException
import app.device.ui.parseMessage

suspend fun DeviceRepository.getInUseWatchface(): InUseWatchfaceResponse {
    // Falls back to M2 here, whereas AtmosManager falls back to M1.
    val deviceMode = atmosManager.currentDeviceType.value ?: DeviceType.M2
    val command = GetInUseWatchfaceCommand(deviceMode)

    val data = atmosManager.sendCommand(command)
    val result = parseMessage(deviceMode, data)

    // Logs the reply to Timber and Crashlytics, then throws UnexpectedResponseException.
    if (result !is GetInUseWatchfaceCommand) {
        Timber.w("strange return: $result")
        FirebaseCrashlytics.getInstance().log(result.toString())
        command.data
        throw UnexpectedResponseException()
    }
    // The watchface value is the int at offset 4 of the reply.
    return InUseWatchfaceResponse(result.readInt(4))
}
