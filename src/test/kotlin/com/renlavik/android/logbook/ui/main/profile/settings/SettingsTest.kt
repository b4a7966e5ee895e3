/*
 * Drives the settings screen through one scenario. SettingsNav.start supplies the activity and the
 * settings fragment, and the steps share that fragment, its binding and its view model. Each tap
 * is followed by SettingsNav.idle or tickUntil so that queued main-looper work runs before the
 * check. The sign-out dialog comes last because confirming it starts AuthActivity.
 */
package com.renlavik.android.logbook.ui.main.profile.settings

import com.renlavik.android.logbook.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil

/** Settings shows the app version, switches units (radios shown only while editing), opens the licences, asks to delete the account and logs out back to sign-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun unitsVersionDeleteAndLogout() {
        val (main, f) = SettingsNav.start("set@example.com")
        val s = f as SettingsFragment
        val b = s.binding!!
        // The view model's version name must equal the one the package manager reports for the
        // installed package.
        assertEquals(main.packageManager.getPackageInfo(main.packageName, 0).versionName, s.viewModel!!.versionName.value)
        // the units row opens the metric/imperial radios and Save; saving closes them
        assertEquals(false, b.logoutButton.isShown)
        // tickUntil moves the looper clock in 50 ms steps, here for at most 100 rounds, because
        // the rows appear only after timed view work; the assertion below fails if they never
        // showed.
        b.divider2.performClick(); tickUntil(100) { b.logoutButton.isShown && b.divider1.isShown }
        assertEquals(true, b.logoutButton.isShown)
        // The tap on divider1 must leave measurementUnit at 1 once logoutButton has hidden the
        // rows again.
        b.divider1.performClick(); b.logoutButton.performClick(); tickUntil(100) { !b.logoutButton.isShown }
        assertEquals(1 to false, s.viewModel!!.measurementUnit.value to b.logoutButton.isShown)
        b.menuShare.performClick(); SettingsNav.idle()
        // nextStartedActivity pops the recorded start, so the later AuthActivity check sees only
        // the start that follows it.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        b.menuHelp.performClick(); SettingsNav.idle()
        // btn_right is the latest dialog's confirming button; the event is only checked for being
        // posted, not for its content.
        ShadowDialog.getLatestDialog().findViewById<View>(com.renlavik.android.logbook.R.id.btn_right).performClick(); SettingsNav.idle()
        assertNotNull(s.viewModel!!.deleteAccountConfirmedEvent.value)
        b.menuLanguage.performClick(); SettingsNav.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.renlavik.android.logbook.R.id.btn_right).performClick(); SettingsNav.idle()
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
