/*
 * Changes the password through settings twice: first with a wrong old password, then with the
 * right one. Each outcome is read from the latest dialog's content text. submit fills all three
 * fields and taps the nav bar's right button, so only the old password differs between the two
 * tries. A final login with the new password proves that the server stored the change.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.password

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.databinding.PasswordBinding
import androidx.databinding.DataBindingUtil
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsNav
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Settings -> password; a wrong old password shows the server's message, the right one changes it there. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @Test
    fun wrongOldPasswordThenChange() {
        val (main, settings) = SettingsNav.start("pw@example.com")
        (settings as SettingsFragment).binding!!.menuPrivacy.performClick(); SettingsNav.idle()
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        val b = DataBindingUtil.getBinding<PasswordBinding>(f.requireView())!!
        fun submit(old: String) {
            // The pairs keep the new password and its confirmation equal, so only the old one can
            // cause a refusal.
            for ((field, text) in listOf(b.oldPasswordField to old, b.newPasswordField to "newsecret9", b.confirmPasswordField to "newsecret9"))
                field.findViewById<EditText>(R.id.et_input_field).setText(text)
            b.navBar.findViewById<View>(R.id.btn_right_1).performClick(); SettingsNav.idle()
        }
        submit("wrongpass1")
        // The expected text is the server's message and its code, on two lines.
        assertEquals("Incorrect password\ncode: 1000102", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
        submit("secret12")
        assertEquals(main.getString(R.string.msg_password_change_success), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString())
        // The first value of the answer must be 200 for a login with the new password.
        assertEquals(200, SettingsNav.post("users/login", "email=pw@example.com&password=newsecret9").first)
    }
}
