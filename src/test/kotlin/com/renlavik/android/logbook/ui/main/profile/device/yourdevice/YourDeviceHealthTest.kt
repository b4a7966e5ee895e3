/*
 * Opens the dashboard with activity recognition granted and the fitness sign-in set to succeed,
 * taps the sync row, and waits until a heart-rate data set has been stored through the fitness
 * API. It then reads the day's steps, heart rate and sleep back from the backend and checks the
 * exact set of data types handed to the fitness API.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset

/** The dashboard's health-track sync brings the watch's day, heart-rate and sleep tracks to the server, then (Fit granted) to Google Fit. */
@RunWith(RobolectricTestRunner::class)
class YourDeviceHealthTest {

    @Test
    fun healthTracksReachTheServerAndGoogleFit() {
        WatchNav.open({
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
            // Answers the next fitness permission request with a grant, so the sync goes on to the
            // fitness upload.
            GoogleSignIn.setNextPermissionResult(true)
        }) { it.itemSyncSettings }
        // The wait ends once a heart-rate data set has been stored through the fitness API.
        WatchNav.idleUntil { Fitness.getStoredDataSets().any { it.dataType == DataType.TYPE_HEART_RATE_BPM } }
        // the watch stand-in's day: steps 900 + 1050 + 1200, heart rate 64..76 bpm, light/deep/rem sleep
        val date = LocalDate.now(ZoneOffset.UTC).toString()
        // Each query asks for today's date in UTC.
        val steps = WatchNav.get("health/${WatchNav.uid}/steps/day?date=$date")
        val heart = WatchNav.get("health/${WatchNav.uid}/heartrate/day?date=$date")
        val sleep = WatchNav.get("health/${WatchNav.uid}/sleep/day?date=$date")
        // The failure event's content, if any, goes into the assertion message to explain a failed
        // run.
        val failed = (WatchNav.screen() as YourDeviceFragment).viewModel!!.downloadLogFailEvent.value?.peekContent()
        // 3150 is 900 + 1050 + 1200 summed by the sync; a nonzero sleep total shows that sleep
        // arrived.
        assertEquals("$failed $steps $heart $sleep", listOf(true, true, true),
            listOf(steps.contains("\"total\":3150"), heart.contains("\"max_hr\":76"), !sleep.contains("\"total\":0")))
        // This is set equality: steps, calories and heart rate are stored, and no other type,
        // sleep included.
        assertEquals(setOf(DataType.TYPE_STEP_COUNT_DELTA, DataType.TYPE_CALORIES_EXPENDED, DataType.TYPE_HEART_RATE_BPM),
            Fitness.getStoredDataSets().map { it.dataType }.toSet())
    }
}
