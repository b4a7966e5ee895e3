/*
 * Sends a goals request to the connected device and decodes the reply into GoalsData. If the reply
 * parses as any other command type, it is logged to Timber and Crashlytics and
 * UnexpectedResponseException is thrown.
 */
package app.device

import com.google.firebase.crashlytics.FirebaseCrashlytics
import device.protocol.GetGoalsCommand
import device.protocol.GoalsData
import device.protocol.Mode
import device.protocol.UnexpectedResponseException
import timber.log.Timber
import app.device.ui.parseMessage

/**
 * 获取Weekly Goals数据
 */
suspend fun DeviceRepository.getGoals(): GoalsData {
    // With no known device type, both the request and the parsing use Mode.M2.
    val mode = atmosManager.currentDeviceType.value ?: Mode.M2
    val command = GetGoalsCommand(mode)
    val bytes = atmosManager.sendCommand(command)
    val response = parseMessage(mode, bytes)
    if (response !is GetGoalsCommand) {
        Timber.w("strange return: $response")
        FirebaseCrashlytics.getInstance().log("$response")
        @Suppress("UNUSED_VARIABLE") val data = command.data
        throw UnexpectedResponseException()
    }
    // Five shorts are read at offsets 4, 6, 8, 10 and 12, in the order GoalsData takes them.
    return GoalsData(
        response.readShort(4),
        response.readShort(6),
        response.readShort(8),
        response.readShort(10),
        response.readShort(12),
    )
}
