/*
 * Opens the goals screen from settings and checks that its pickers start from the server's values.
 * It then moves two pickers, saves, and reads the goals back from the local backend with the
 * stored token and user id. pick exists because setting NumberPicker.value from code fires no
 * change listener, so the screen would never learn of the new value.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.goalssetting

import android.view.View
import android.widget.NumberPicker
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsNav
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings -> goals shows the server's goals; new steps and calories goals are stored on the server. */
@RunWith(RobolectricTestRunner::class)
class GoalsSettingTest {
    @Test
    fun goalsLoadAndSave() {
        val (main, s) = SettingsNav.start("goals@example.com")
        (s as SettingsFragment).binding!!.menuUnits.performClick(); SettingsNav.idle()
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as GoalsSettingFragment
        val b = f.binding!!
        // monthPicker counts thousands of steps: the server's 8000 shows as 8, and the 12 picked
        // below must be stored as 12000, while 60 on dayPicker must be stored as 3000 calories.
        assertEquals(8, b.monthPicker.value) // the server's 8000 steps
        // a tap on the bedtime row opens its picker
        b.distanceItem.performClick(); tickUntil { b.startTimePicker.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.startTimePicker.visibility)
        pick(b.monthPicker, 12); pick(b.dayPicker, 60)
        // The nav bar's right listener is called directly; SettingsNav.idle lets the save finish
        // before the server is queried.
        b.navBar.onRight1ClickListener!!.onClick(b.navBar); SettingsNav.idle()
        val req = Request.Builder().url("https://localhost:8443/api/v1/users/${main.getSharedPreferences(main.packageName + "_preferences", 0).getString("user.id", "")}/goals")
            .header("Authorization", "Bearer " + main.getSharedPreferences(main.packageName + "_preferences", 0).getString("token", "")).build()
        val goals = OkHttpClient().newCall(req).execute().use { it.body!!.string() }
        assertTrue(goals, "\"steps\":\"12000\"" in goals && "\"calories\":\"3000\"" in goals)
    }

    private fun pick(p: NumberPicker, v: Int) {
        val old = p.value
        p.value = v
        // The listener is taken from the shadow and called with the old and new values, as a
        // user's scroll would call it.
        shadowOf(p).onValueChangeListener.onValueChange(p, old, v)
    }
}
