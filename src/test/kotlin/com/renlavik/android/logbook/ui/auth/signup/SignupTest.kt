/*
 * Signs up through the two-page flow. Welcome's create-account button leads to the name page, and
 * its next button leads to the form, which shows the name and takes the e-mail and password.
 * Submitting must start MainActivity. It must also leave the e-mail and a non-empty token in the
 * default shared preferences, which is what being signed in means here.
 */
package com.renlavik.android.logbook.ui.auth.signup

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil

/** Welcome -> Signup (name) -> SignupSubmit (e-mail, password) -> the server's account, logged in, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {

    @Test
    fun signsUpInTwoSteps() {
        val server = backend()
        try {
            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            auth.findViewById<View>(R.id.btn_create_account).performClick()
            idleUntil { true }
            // The name page is found through tv_terms's parent; child 1 is the name field and
            // child 4 the next button.
            val name = auth.findViewById<View>(R.id.tv_terms).parent as ViewGroup
            name.getChildAt(1).findViewById<EditText>(R.id.et_input_field).setText("Ann")
            name.getChildAt(4).performClick()
            idleUntil { true }
            val form = auth.findViewById<View>(R.id.tv_reminder).parent as ViewGroup
            // The form's child 1 must include the name typed on the previous page.
            assertTrue((form.getChildAt(1) as android.widget.TextView).text.contains("Ann"))
            form.getChildAt(2).findViewById<EditText>(R.id.et_input_field).setText("ann@example.com")
            form.getChildAt(3).findViewById<EditText>(R.id.et_input_field).setText("Secret123")
            // Child 6 is submit; the account is created on the server started above.
            form.getChildAt(6).performClick()
            idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
            // The default preferences file is the package name plus _preferences, as read in mode
            // 0.
            val prefs = auth.getSharedPreferences(auth.packageName + "_preferences", 0)
            assertEquals("ann@example.com", prefs.getString("user.email", ""))
            assertTrue(prefs.getString("token", "")!!.isNotEmpty())
        } finally {
            server.stop()
        }
    }
}
