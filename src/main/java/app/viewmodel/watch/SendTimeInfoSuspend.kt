/*
 * Fills a SetGoalsCommand with the alarm hour, the scaled step and calorie goals, and the sleep
 * start and end as minute counts, then sends it through deviceRepository.
 */
package app.viewmodel.watch

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel
import device.protocol.Mode
import device.protocol.SetGoalsCommand

/**
 * Extracted from setPersonalInfo
 */
public suspend fun WatchPersonalViewModel.sendTimeInfoSuspend(deviceType: Mode) {
    val alarmHours = (alarmHour.value ?: 0).toShort()
    // toShort keeps only the low 16 bits, so a stepGoal of 33 gives 33000, which is written as
    // -32536.
    val stepGoal = ((stepGoal.value ?: 0) * 1000).toShort()
    val calories = ((calories.value ?: 0) * 50).toShort()
    val startTime = bedTime.value
    // A null bedTime gives 0. Otherwise o()*60+s() is used, so values of 23 and 15 give 1395.
    val wakeUpTime = (startTime?.o() ?: 0) * 60 + (startTime?.s() ?: 0)
    val sleepStartTime = wakeUpTime.toShort()
    val endTime = wakeTime.value
    val wakeUpTime2 = (endTime?.o() ?: 0) * 60 + (endTime?.s() ?: 0)
    val sleepEndTime = wakeUpTime2.toShort()

    // Payload starts at offset 4
    val command = SetGoalsCommand(deviceType)
    // Only the hour is written here, whereas postGoalsSuspend sends hour*60+minute.
    command.writeShort(4, alarmHours)
    command.writeShort(6, stepGoal)
    command.writeShort(8, calories)
    command.writeShort(10, sleepStartTime)
    command.writeShort(12, sleepEndTime)

    deviceRepository.sendCommand(command)
}
