/*
 * Checks the evnoTor screen, reached from settings, against the local backend. open signs in, taps
 * menuAbout and recovers the screen's data binding through the navigation host. Each test then
 * types into a field's inner EditText and reads the result from the views or straight from the
 * server. A save goes through the nav bar's right-button listener, and a value only counts as
 * stored once the server returns it with the session's token and user id.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.evnotor

import android.widget.EditText
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsNav
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.EvnoTorBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings -> heart-rate zones shows the server's zones, refuses a zone that is not a number, stores a valid one. */
@RunWith(RobolectricTestRunner::class)
class EvnoTorTest {
    /** Signs in, taps Settings' heart-rate zones row and hands back the activity and the zones screen's binding. */
    private fun open(email: String): Pair<FragmentActivity, EvnoTorBinding> {
        val (main, s) = SettingsNav.start(email)
        (s as SettingsFragment).binding!!.menuAbout.performClick(); SettingsNav.idle()
        // The navigation host's primary navigation fragment is the screen now on top; the cast
        // fails if menuAbout led anywhere else.
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as EvnoTorFragment
        // DataBindingUtil returns the binding that was bound to the fragment's root view.
        return main to DataBindingUtil.getBinding<EvnoTorBinding>(f.requireView())!!
    }

    @Test
    fun zonesRefuseBadValueAndSave() {
        val (main, b) = open("zones@example.com")
        val zone1 = b.field1
        val nav = b.navBar
        // A package name followed by _preferences is the file that default shared preferences use,
        // and the session's token and user id are stored there.
        val prefs = main.getSharedPreferences(main.packageName + "_preferences", 0)
        // Fetched anew on each call, so each assertion sees the server's current state; the body
        // also serves as the failure message.
        fun zones() = OkHttpClient().newCall(Request.Builder().url("https://localhost:8443/api/v1/users/${prefs.getString("user.id", "")}/evnoTor")
            .header("Authorization", "Bearer " + prefs.getString("token", "")).build()).execute().use { it.body!!.string() }
        assertEquals("95", zone1.text) // the server's zone0
        // 9a is not a number, so saving must set an error on the field and leave the server's
        // zone0 at 95.
        zone1.findViewById<EditText>(R.id.et_input_field).setText("9a"); SettingsNav.idle()
        nav.onRight1ClickListener!!.onClick(nav); SettingsNav.idle()
        assertTrue(zones(), zone1.error != null && "\"zone0\":\"95\"" in zones())
        zone1.findViewById<EditText>(R.id.et_input_field).setText("100"); SettingsNav.idle()
        nav.onRight1ClickListener!!.onClick(nav); SettingsNav.idle()
        assertTrue(zones(), "\"zone0\":\"100\"" in zones())
    }

    /** A zone percent typed on the screen gives that zone's bpm from the maximum heart rate. */
    @Test
    fun typedPercentSetsZoneBpm() {
        val b = open("zonepct@example.com").second
        // field11 shows the maximum heart rate as text; toFloat throws if that text is not
        // numeric.
        val max = b.field11.text!!.toFloat()
        b.field2.findViewById<EditText>(R.id.et_input_field).setText("73"); SettingsNav.idle()
        // The expected bpm is the maximum times the percent over 100, rounded: for a maximum of
        // 190 and 73 typed, 190 × 73 / 100 = 138.7, which rounds to 139.
        assertEquals(Math.round(max * 73 / 100).toString(), b.field1.text)
    }
}
