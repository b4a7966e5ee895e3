/*
 * Packs battery level, last-sync date, height and weight into a SetPersonalInfoCommand for the
 * given Mode and sends it through deviceRepository. Height and weight are first converted to
 * centimetres and kilograms, and the imperial branch is used when unitSystem is 1.
 */
package app.viewmodel.watch

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel
import device.protocol.BaseCommand
import device.protocol.Mode
import device.protocol.SetPersonalInfoCommand

/**
 * Extracted from setPersonalInfo
 */
public suspend fun WatchPersonalViewModel.sendBodyMetricsSuspend(deviceType: Mode) {
    val batteryLevel = batteryLevel.value?.toShort() ?: 0

    val lastSyncTime = lastSyncTime.value
    // A null lastSyncTime writes 0 into all three date fields.
    val year = (lastSyncTime?.v() ?: 0).toShort()
    val month = (lastSyncTime?.u() ?: 0).toShort()
    val day = (lastSyncTime?.l() ?: 0).toShort()

    var heightInCm = 0f
    var weightInKg = 0f

    // Convert based on unit system
    when (unitSystem.value) {
        1 -> {
            // Convert feet/lbs to kg/cm
            val feet = heightFeet.value?.toFloat() ?: 0f
            val inches = heightInches.value?.toFloat() ?: 0f
            val totalFeet = inches / 12 + feet
            // Example: 5 ft 6 in gives 5.5 ft, which is about 167.6 cm.
            heightInCm = totalFeet * 0.3048f * 100

            val lbs = weightLbs.value?.toFloat() ?: 0f
            val lbsDecimal = weightLbsDecimal.value?.toFloat() ?: 0f
            // The decimal field counts tenths of a pound, so 150 and 5 give 150.5 lb, about 68.27
            // kg.
            weightInKg = (lbs + (lbsDecimal / 10)) * 0.45359236f
        }
        else -> {
            // Use kg/cm directly
            heightInCm = (heightCm.value?.toFloat() ?: 0f) + ((heightCmDecimal.value?.toFloat() ?: 0f) / 10)
            // The decimal inputs are tenths, so 70 and 3 give 70.3 kg.
            weightInKg = (weightKg.value?.toFloat() ?: 0f) + ((weightKgDecimal.value?.toFloat() ?: 0f) / 10)
        }
    }

    val command: BaseCommand = SetPersonalInfoCommand(deviceType)

    // Payload starts at offset 4
    command.writeShort(4, batteryLevel)
    command.writeShort(6, year)
    command.writeShort(8, month)
    command.writeShort(10, day)
    // The four shorts fill bytes 4–11, so the two floats take bytes 12–15 and 16–19.
    BaseCommand.writeFloat(command.bytes, 12, heightInCm)
    BaseCommand.writeFloat(command.bytes, 16, weightInKg)

    deviceRepository.sendCommand(command)
}
