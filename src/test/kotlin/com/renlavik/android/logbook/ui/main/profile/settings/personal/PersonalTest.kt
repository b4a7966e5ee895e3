package com.renlavik.android.logbook.ui.main.profile.settings.personal

import android.view.View
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsNav
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J38: Settings -> personal; birthday, gender, height and weight are stored by the server and come back to the screen. */
@RunWith(RobolectricTestRunner::class)
class PersonalTest {
    @Test
    fun bodyDataSaved() {
        val (main, settings) = SettingsNav.start("pe@example.com")
        (settings as SettingsFragment).binding!!.menuAccount.performClick(); SettingsNav.idle()
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as PersonalFragment
        val b = f.binding!!
        val vm = f.viewModel!!
        b.menuItem5.performClick() // male
        // the pickers' two-way values
        vm.birthdate.value = DateTime(1990, 5, 17, 0, 0)
        vm.heightCmWhole.value = 175; vm.heightCmTenths.value = 5
        vm.weightKgWhole.value = 80; vm.weightKgTenths.value = 2
        b.navigation.findViewById<View>(R.id.btn_right_1).performClick(); SettingsNav.idle()
        val u = vm.currentUser.value!!
        assertEquals(listOf(1, "1990/05/17", "175.5", "80.2"), listOf(u.gender, u.birthday, u.height, u.weight))
    }
}
