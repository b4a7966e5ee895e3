package com.renlavik.android.logbook.ui.main.summary.heart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.call
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import com.renlavik.android.logbook.ui.main.profile.user.texts

/** J09: Summary -> heart-rate history shows the heart rate that the server holds for today. */
@RunWith(RobolectricTestRunner::class)
class HeartTest {

    @Test
    fun historyShowsServerHeartRate() {
        val server = backend()
        try {
            val data = signUp("user_name=Ann&email=ann@example.com&password=Secret123")
            val token = data.get("token").asString
            // heart-rate track for today: day 0, minute 600 at 123 bpm
            call("devices/addHeartrateTracks", byteArrayOf(0, 0, 0, 0, 0x58, 2, 123, 0), token)
            storeSession(data)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
            main.findViewById<View>(R.id.btn_heart_rate).performClick()
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
            val shown = texts(main.window.decorView)
            assertTrue(shown.toString(), "123-123 BPM" in shown)
        } finally {
            server.stop()
        }
    }
}
