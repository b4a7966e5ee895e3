package com.renlavik.android.logbook.ui.main.profile.device.watchpersonal

import android.view.View
import android.widget.DatePicker
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.user.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screen reads personal info, goals and heart-rate zones from the watch; a row opens its picker; Save writes them to the watch and the server. */
@RunWith(RobolectricTestRunner::class)
class WatchPersonalTest {
    @Test
    fun readsAndWritesTheWatch() {
        val f = WatchNav.open { it.itemPersonal } as WatchPersonalFragment
        val vm = f.viewModel!!
        WatchNav.idleUntil { vm.maxHeartRate.value == "190" && vm.loadingState.value == false }
        assertEquals(175, vm.heightCm.value)
        assertEquals(5, vm.stepGoal.value)
        // the height and weight labels show the values just read from the watch
        assertTrue(texts(f.requireView()).containsAll(listOf("175.0 cm", "70.0 kg")))
        // each row's picker stays closed until the row is tapped, and a second tap closes it
        val v = f.requireView()
        val open = { listOf(R.id.dp_birthday, R.id.btn_male, R.id.np_height_metric_cm, R.id.np_weight_metric_kg,
            R.id.np_weekly_train_hour_goal, R.id.np_steps_goal, R.id.np_calories_goal, R.id.np_sleep_hour_goal,
            R.id.tp_bed_time, R.id.tp_wake_time).filter { v.findViewById<View>(it).isShown } }
        WatchNav.idleUntil { open().isEmpty() }
        assertEquals(emptyList<Int>(), open())
        for ((row, picker) in listOf(R.id.mi_height to R.id.np_height_metric_cm, R.id.mi_sleep_goal to R.id.np_sleep_hour_goal)) {
            v.findViewById<View>(row).performClick()
            WatchNav.idleUntil { open() == listOf(picker) }
            assertEquals(listOf(picker), open())
            v.findViewById<View>(row).performClick()
            WatchNav.idleUntil { open().isEmpty() }
            assertEquals(emptyList<Int>(), open())
        }
        val save = { f.requireView().findViewById<View>(R.id.btn_right_1).performClick() }
        vm.zone1Input.value = "1a"; save()
        WatchNav.idleUntil { vm.zone1Error.value != null }
        assertEquals(100, WatchNav.watch.settings[2000]!![0].toInt() and 0xFF)
        vm.zone1Input.value = "111"; vm.stepGoal.value = 12; save()
        WatchNav.idleUntil { WatchNav.get("users/${WatchNav.uid}/evnoTor").contains("\"111\"") }
        assertEquals(111, WatchNav.watch.settings[2000]!![0].toInt() and 0xFF)
        assertTrue(WatchNav.get("users/${WatchNav.uid}/goals").contains("12000"))
    }

    @Test
    fun zonePercentsFollowTheZonesReadFromTheWatch() {
        val f = WatchNav.open { it.itemPersonal } as WatchPersonalFragment
        val vm = f.viewModel!!
        WatchNav.idleUntil { vm.maxHeartRate.value == "190" && vm.loadingState.value == false }
        // the watch stand-in's zones start at 100 bpm with a maximum of 190: 100 / 190 is 53 %
        assertEquals("53", vm.zone1Percent.value)
    }

    /** A day picked on the birthday row's picker shows on the row, not the day it showed before. */
    @Test
    fun birthdayRowShowsThePickedDay() {
        val f = WatchNav.open { it.itemPersonal } as WatchPersonalFragment
        val vm = f.viewModel!!
        WatchNav.idleUntil { vm.maxHeartRate.value == "190" && vm.loadingState.value == false }
        val row = f.requireView().findViewById<View>(R.id.mi_birthday)
        row.performClick()
        WatchNav.idleUntil { f.requireView().findViewById<View>(R.id.dp_birthday).isShown }
        f.requireView().findViewById<DatePicker>(R.id.dp_birthday).updateDate(1990, 4, 17)
        WatchNav.idleUntil { texts(row).contains("May 17, 1990") }
        assertTrue(texts(row).toString(), texts(row).contains("May 17, 1990"))
    }
}
