/*
 * Writes one log line through Logger using the device currently held in userLive.
 */
package app.watchface.editor

import app.device.DeviceRepository
import app.logging.Logger

/**
 * Logs the end of a watch operation named by [tag] together with the current watch's address,
 * model and firmware, so a log of a failed upload says which watch it ran against.
 */
fun DeviceRepository.sendWithDeviceInfo(tag: String) {
    val device = userLive.value
    // With no current device, each field prints as null, and the line is still logged.
    Logger.log("$tag: device=${device?.macAddress}, name=${device?.btName}, firmware=${device?.firmwareVersion}")
}
