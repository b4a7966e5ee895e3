/*
 * Reuses the seeded Summary setup, taps the heart-rate button and waits until the whole window
 * shows the range for the single sample. It then checks the row that holds minute 600, which is
 * 600 / 60 = 10:00 and spans ten minutes to 10:10.
 */
package com.renlavik.android.logbook.ui.main.summary.heart

import android.view.View
import com.renlavik.android.logbook.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.texts
import com.renlavik.android.logbook.ui.main.summary.withHeartRateToday

/** Summary -> heart-rate history shows the heart rate that the server holds for today and its ten-minute row. */
@RunWith(RobolectricTestRunner::class)
class HeartTest {

    @Test
    fun historyShowsServerHeartRate() {
        withHeartRateToday { main ->
            main.findViewById<View>(R.id.btn_heart_rate).performClick()
            idleUntil { "123-123 BPM" in texts(main.window.decorView) }
            val shown = texts(main.window.decorView)
            assertTrue(shown.toString(), "123-123 BPM" in shown && "10:00-10:10" in shown)
        }
    }
}
