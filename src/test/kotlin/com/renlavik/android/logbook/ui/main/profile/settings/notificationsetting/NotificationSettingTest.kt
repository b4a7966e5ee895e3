/*
 * Seeds one package state into the DAO taken from the Hilt component, then walks through the
 * notifications screen. Its master row turns forwarding off and back on, and one list row turns
 * that package off. shown reads the single entry of the view model's list, so the test needs the
 * DAO to hold exactly that one package.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting

import app.dive.entity.PackageState
import app.ui.listeners.AppComponent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsNav
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings -> notifications; forwarding off and on (starts the watch notification service), then one app's off. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingTest {
    @Test
    fun switchOnAndTurnAnAppOff() {
        val (main, settings) = SettingsNav.start("nt@example.com")
        // as the notification listener stores an app it has seen post a notification
        val dao = ((main.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).diveMetricSearchDaoProvider.get()
        // Inserted before the screen opens, so the screen's list is built with this one active
        // package.
        dao.insert(PackageState("com.example.chat", true))
        (settings as SettingsFragment).binding!!.menuNotifications.performClick(); SettingsNav.idle()
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as NotificationSettingFragment
        val b = androidx.databinding.DataBindingUtil.getBinding<app.databinding.NotificationSettingBinding>(f.requireView())!!
        // single throws if the list holds zero entries or more than one.
        fun shown() = f.viewModel!!.notifications.value!!.single().active
        assertEquals(true, shown())
        b.mItemTwo.performClick(); SettingsNav.idle() // forwarding off: every app shows off
        assertEquals(false, shown())
        b.mItemTwo.performClick(); SettingsNav.idle() // on again: the watch notification service starts
        // Robolectric records the service start rather than running it, so the intent's action is
        // what can be checked.
        assertEquals("ACTION_START_FOREGROUND_SERVICE", shadowOf(main).nextStartedService.action)
        assertEquals(true, shown())
        b.mList.getChildAt(0).findViewById<android.view.View>(R.id.menu_item).performClick(); SettingsNav.idle()
        // The row tap must reach the stored record, not only the shown list.
        assertEquals(false, dao.getByPackageName("com.example.chat").active)
        assertEquals(false, shown())
    }
}
