/*
 * Opens a run's share card from its detail, taps the card's share icon, and checks the intent that
 * the app starts. A chooser intent wraps an ACTION_SEND intent, whose stream is a FileProvider
 * content URI. The image file behind that URI must exist in the app's cache images folder with
 * more than 100 bytes.
 */
package com.renlavik.android.logbook.ui.main.activities.activityshare

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.databinding.RunDetailBinding
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The run detail's share button opens the share card; its nav's share icon sends the card as a PNG. */
@RunWith(RobolectricTestRunner::class)
class ActivityShareTest {

    /** Robolectric keeps androidx FileProvider's static path cache across test classes, holding an earlier test's data dir. */
    @org.junit.Before fun freshFileProvider() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun shareCardIsSentAsImage() {
        val main = DetailJourney.signedIn()
        // The run is created with no extra fields.
        val run = DetailJourney.run()
        val detail = DetailJourney.open(main, run)
        DataBindingUtil.getBinding<RunDetailBinding>(detail.requireView())!!.shareButton.performClick()
        val share = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? ActivityShareFragment }
        // Sharing waits until the card has loaded its activity and laid out to a non-zero height,
        // since the card is drawn into the image.
        DetailJourney.until { share.binding!!.contentLayout.height.takeIf { share.viewModel?.activity?.value != null && it > 0 } }
        share.binding!!.nav.findViewById<android.view.View>(com.renlavik.android.logbook.R.id.btn_right_1).performClick()
        // The started activity is the chooser, and the ACTION_SEND intent travels inside its
        // EXTRA_INTENT.
        val chooser = DetailJourney.until { shadowOf(main).peekNextStartedActivity() }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val png = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The URI must use the app's own FileProvider authority.
        assertEquals("com.renlavik.android.logbook.fileprovider", png.authority)
        // The file is looked up under cacheDir/images by the URI's last path segment; more than
        // 100 bytes rules out an empty image.
        assertTrue(java.io.File(main.cacheDir, "images/" + png.lastPathSegment).length() > 100)
    }
}
