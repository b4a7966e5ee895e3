/*
 * Writes the five zone inputs and the maximum heart rate as shorts into a SetEvnoTorCommand for
 * the given Mode and sends it through deviceRepository.
 */
package app.viewmodel.watch

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel
import device.protocol.Mode
import device.protocol.SetEvnoTorCommand

/**
 * Extracted from setPersonalInfo
 */
public suspend fun WatchPersonalViewModel.sendEvnoTorSuspend(deviceType: Mode) {
    // Only a null value becomes 0. A non-numeric string makes toShort throw NumberFormatException.
    val hrZone1 = zone1Input.value?.toShort() ?: 0
    val hrZone2 = zone2Input.value?.toShort() ?: 0
    val hrZone3 = zone3Input.value?.toShort() ?: 0
    val hrZone4 = zone4Input.value?.toShort() ?: 0
    val hrZone5 = zone5Input.value?.toShort() ?: 0
    val maxHR = maxHeartRate.value?.toShort() ?: 0

    val command = SetEvnoTorCommand(deviceType)

    // Payload starts at offset 4
    command.writeShort(4, hrZone1)
    command.writeShort(6, hrZone2)
    command.writeShort(8, hrZone3)
    command.writeShort(10, hrZone4)
    command.writeShort(12, hrZone5)
    command.writeShort(14, maxHR)

    deviceRepository.sendCommand(command)
}
