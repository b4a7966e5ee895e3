/*
 * Checks the notification screen against the watch's settingsFlags. The watch starts with
 * 0b100101, whose bits 0 to 5 map to alarm, vibrate, sound, light, SMS and email, giving true,
 * false, true, false, false, true. A tap on menuItem2 turns bit 1 (vibrate) on, so the watch ends
 * with 0b100111.
 */
package com.renlavik.android.logbook.ui.main.profile.device.fenrenex

import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alert switches show the watch's settings; a tap on one writes the changed settings to the watch. */
@RunWith(RobolectricTestRunner::class)
class FenreNexTest {
    @Test
    fun readsAndWritesTheSwitches() {
        val f = WatchNav.open({ it.settingsFlags = 0b100101 }) { it.itemNotification } as FenreNexFragment
        val vm = f.viewModel!!
        // The switches are only compared after the view model reports that it has read the watch.
        WatchNav.idleUntil { vm.loaded }
        assertEquals(listOf(true, false, true, false, false, true), vm.run { listOf(alarmEnabled, vibrateEnabled, soundEnabled, lightEnabled, smsEnabled, emailEnabled) }.map { it.value })
        f.binding!!.menuItem2.performClick()
        WatchNav.idleUntil { WatchNav.watch.settingsFlags == 0b100111 }
        assertEquals(0b100111, WatchNav.watch.settingsFlags)
    }
}
