/*
 * Reads the goal inputs from the view model, treating null as 0, scales and combines them into
 * strings, and posts them to usersService.postGoals with the access token.
 */
package app.viewmodel.watch

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel
import pk.b_2
import util.DateTimePatterns

/**
 * Extracted from setPersonalInfo
 */
public suspend fun WatchPersonalViewModel.postGoalsSuspend(): Any? {
    val alarmHour = alarmHour.value ?: 0
    val alarmMinute = alarmMinute.value ?: 0
    val stepGoal = stepGoal.value ?: 0
    val calories = calories.value ?: 0

    // Calculate alarmTime from hours and minutes
    val alarmTime = (alarmHour * 60 + alarmMinute).toString()

    // Convert calories and stepGoal
    val caloriesGoal = (calories * 50).toString()
    // The inputs are multiples: a stepGoal of 8 becomes "8000", and calories of 10 (times 50)
    // becomes "500".
    val stepGoalInSteps = (stepGoal * 1000).toString()

    // Combine sleepHours and sleepMinutes to compute sleepTotal
    val sleepHours = sleepHours.value ?: 0
    val sleepMinutes = sleepMinutes.value ?: 0
    // Total sleep in minutes, so 7 h 30 min gives "450".
    val sleepTotal = (sleepHours * 60 + sleepMinutes).toString()

    // Both sleep times pass through k with DateTimePatterns.BED_TIME. A null input uses a new
    // b_2() instead, so neither argument is null.
    return usersService.postGoals(
        token = authRepository.accessToken(),
        alarmTime = alarmTime,
        caloriesGoal = caloriesGoal,
        stepGoalInSteps = stepGoalInSteps,
        sleepStartTime = bedTime.value?.k(DateTimePatterns.BED_TIME) ?: b_2().k(DateTimePatterns.BED_TIME), // Ensure non-null
        sleepEndTime = wakeTime.value?.k(DateTimePatterns.BED_TIME) ?: b_2().k(DateTimePatterns.BED_TIME),   // Ensure non-null
        sleepTotal = sleepTotal
    )
}
