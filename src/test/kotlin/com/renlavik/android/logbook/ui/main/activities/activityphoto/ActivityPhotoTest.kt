/*
 * Creates a run with two photos, opens its detail, taps the photo pager, and checks the
 * full-screen photo screen's URLs and index label.
 */
package com.renlavik.android.logbook.ui.main.activities.activityphoto

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.RunDetailBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on the run detail's photo pager shows the run's photos full screen. */
@RunWith(RobolectricTestRunner::class)
class ActivityPhotoTest {

    @Test
    fun photoPagerOpensPhotos() {
        val main = DetailJourney.signedIn()
        // Two media entries are stored, so the photo screen has two pages and the index reads
        // "1/2".
        val run = DetailJourney.run("""{"medias":[{"media_id":"m1","media_path":"https://localhost:8443/m1.jpg"},{"media_id":"m2","media_path":"https://localhost:8443/m2.jpg"}]}""")
        val detail = DetailJourney.open(main, run)
        // The click waits until the detail's activity holds both medias, or the pager would have
        // nothing to open.
        DetailJourney.until { (detail as app.activitydetail.BaseChartFragment).viewModel.activityLiveData.value?.medias?.size?.takeIf { it == 2 } }
        DataBindingUtil.getBinding<RunDetailBinding>(detail.requireView())!!.pagerBottom.performClick()
        val photos = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? ActivityPhotoFragment }
        assertEquals(listOf("https://localhost:8443/m1.jpg", "https://localhost:8443/m2.jpg"), photos.viewModel!!.photoUrls.value)
        // The label shows the current position over the total: the first of two photos gives
        // "1/2".
        assertEquals("1/2", photos.requireView().findViewById<TextView>(R.id.tv_photo_index).text.toString())
    }
}
