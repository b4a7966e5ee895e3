/*
 * Signs up Ann on the server, then walks AuthActivity from welcome to login to the forget page.
 * Each step clicks a view found by its position under a known parent. Submitting with an empty
 * field must show the e-mail format error. After Ann's address is entered, the dialog that appears
 * must contain the reminder to check her e-mail.
 */
package com.renlavik.android.logbook.ui.auth.forget

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.view.AtmosField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsNav
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.texts

/** Welcome -> Login -> Forget; an empty e-mail is refused, a known one gets the server's reset answer. */
@RunWith(RobolectricTestRunner::class)
class ForgetTest {

    @Test
    fun requestsAPasswordReset() {
        val server = backend()
        try {
            // Ann must exist on the server before the reset request, since the second submit uses
            // her address.
            assertEquals(200, SettingsNav.post("users/signup", "user_name=Ann&email=ann@example.com&password=Secret123").first)

            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            auth.findViewById<View>(R.id.btn_login).performClick()
            idleUntil { true }
            (auth.findViewById<View>(R.id.tv_title).parent as ViewGroup).getChildAt(4).performClick()
            idleUntil { true }
            val page = auth.findViewById<View>(R.id.tv_reminder).parent as ViewGroup
            // On the forget page, child 4 is submit and child 2 is the e-mail field; this first
            // submit happens with the field still empty.
            page.getChildAt(4).performClick()
            idleUntil { true }
            assertEquals(auth.getString(R.string.msg_common_email_format_invalid), (page.getChildAt(2) as AtmosField).error)

            page.getChildAt(2).findViewById<EditText>(R.id.et_input_field).setText("ann@example.com")
            page.getChildAt(4).performClick()
            // Waits until any dialog is shown, then looks for the reminder among its texts.
            idleUntil { ShadowDialog.getLatestDialog() != null }
            val reminder = auth.getString(R.string.msg_forget_password_check_email_reminder)
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(reminder))
        } finally {
            server.stop()
        }
    }
}
