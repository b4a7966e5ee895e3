/*
 * Edits the signed-in user's name and picture from the user page, then checks the name on the
 * Profile tab. The picture passes through two activity results. First, the picker's result carries
 * a content URI whose bytes are registered on the shadow content resolver. Then the crop activity
 * is built from the recorded intent, with an in-memory stream behind its output URI, and its
 * result is handed to the main activity. The edit view model's user is polled until the uploaded
 * path ends in .jpg, and after that the names are saved.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.databinding.UserEditBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.idle
import com.renlavik.android.logbook.ui.main.profile.signIn
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** From my profile page, edit my name and picture (picked, cropped, uploaded); the server stores them and the Profile tab shows the name. */
@RunWith(RobolectricTestRunner::class)
class UserEditTest {

    /**
     * Koin's global context persists between tests in one JVM, so stopping it lets the next test
     * start its own.
     */
    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun editNameAndPicture() {
        val main = signIn("Eve")
        main.findViewById<View>(R.id.btn_profile).performClick()
        idle()
        val nav = host(main).navController
        fun page() = host(main).childFragmentManager.primaryNavigationFragment!!
        (page() as ProfileFragment).binding!!.userClickArea.performClick()
        idle()
        // the user page's nav pen (my own page) opens the editor
        (page() as UserFragment).binding!!.nav.findViewById<View>(R.id.btn_right_1).performClick()
        idle()
        val edit = page() as UserEditFragment
        val b = DataBindingUtil.getBinding<UserEditBinding>(edit.requireView())!!
        // a picture from the document picker, through the crop screen, uploaded to the S3 stand-in
        b.btnChangePicture.performClick(); idle()
        // The picker is started for a result, so this recorded request is the one the result must
        // answer.
        val pick = shadowOf(main).nextStartedActivityForResult
        // the picked photo and the crop screen's output, through the content resolver
        val resolver = shadowOf(main.contentResolver)
        val photo = Uri.parse("content://media/external/images/1")
        // A 40 × 30 JPEG built with ImageIO on the JVM serves as the picked photo's content.
        resolver.registerInputStream(photo, ByteArrayInputStream(ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()))
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo)); idle()
        val crop = shadowOf(main).nextStartedActivityForResult
        val cropped = ByteArrayOutputStream()
        // The crop activity writes its output to the URI carried in this extra.
        val out = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        resolver.registerOutputStream(out, cropped)
        // The output stream collects what the crop activity writes, and the supplier re-reads
        // those bytes on each later open of the same URI.
        resolver.registerInputStreamSupplier(out) { ByteArrayInputStream(cropped.toByteArray()) }
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        // The tap makes the crop activity set its result, which the next line forwards to the main
        // activity.
        cropper.findViewById<View>(android.R.id.button1).performClick()
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        fun picture() = edit.viewModel!!.user.value?.profileImagePath.orEmpty()
        // Waits up to 10 s for the path returned by the upload.
        repeat(100) { if (!picture().endsWith(".jpg")) { Thread.sleep(100); idle() } }
        assertTrue(picture(), picture().endsWith(".jpg"))
        b.fieldFirstName.findViewById<EditText>(R.id.et_input_field).setText("Eve")
        b.fieldLastName.findViewById<EditText>(R.id.et_input_field).setText("Diver")
        b.nav.findViewById<View>(R.id.btn_right_1).performClick()
        // Polls until the saved last name comes back in the view model's user.
        repeat(50) { if (edit.viewModel!!.user.value?.lastName != "Diver") { Thread.sleep(100); idle() } }
        // Pops back to profileFragment without removing it, so the Profile tab shows its refreshed
        // title.
        nav.popBackStack(R.id.profileFragment, false)
        idle()
        // The title joins the first and last names with a space.
        assertEquals("Eve Diver", (page() as ProfileFragment).binding!!.userTitleText.text.toString())
    }
}
