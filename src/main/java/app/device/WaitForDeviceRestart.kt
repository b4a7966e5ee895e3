/*
 * Sends a boot-file command for the current device mode, falling back to M1, and reports whether
 * the device acknowledged it.
 */
package app.device

import device.protocol.BootFileCommand
import device.protocol.Mode
import device.protocol.UnexpectedResponseException
import timber.log.Timber
import app.device.ui.parseMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun DeviceRepository.waitForDeviceRestart(): Boolean {

    val dev = deviceTypeLive.value ?: Mode.M1
    val reset = BootFileCommand(dev)
    val bytes = atmosManager.sendCommand(reset)
    val response = parseMessage(dev, bytes)
    // Any other reply type is logged to Timber and Crashlytics, then thrown as unexpected.
    if (response !is BootFileCommand) {
        Timber.w("strange return: $response")
        FirebaseCrashlytics.getInstance().log(response.toString())
        reset.data
        throw UnexpectedResponseException()
    }
    // True only when the int at offset 4 is 1.
    return response.readInt(4) == 1
}
