package com.renlavik.android.logbook.ui.main.profile.user.certifications

import android.graphics.Bitmap
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.CertificationDetailBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.idle
import com.renlavik.android.logbook.ui.main.profile.signIn
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J35: from my profile page, add a certification (stored by the server, listed), view it, edit its front photo, then delete it. */
@RunWith(RobolectricTestRunner::class)
class CertificationsTest {

    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun addViewEditAndDeleteCertification() {
        val main = signIn("Cara")
        main.findViewById<android.view.View>(R.id.btn_profile).performClick()
        idle()
        (page(main) as ProfileFragment).binding!!.userClickArea.performClick()
        idle()
        val nav = host(main).navController
        nav.navigate(R.id.action_userFragment_to_certificationsFragment)
        idle()
        val listPage = page(main) as CertificationsFragment
        val list = listPage.viewModel!!
        listPage.adapter!!.onAddClick!!()
        idle()
        assertEquals(R.id.certificationAddFragment, nav.currentDestination!!.id)
        val add = ViewModelProvider(page(main))[CertificationAddViewModel::class.java]
        add.certifications.observeForever {}
        runBlocking { add.getCertifications() }
        repeat(50) { if (add.certifications.value.isNullOrEmpty()) { Thread.sleep(100); idle() } }
        val id = add.certifications.value!!.first().certificationId!!
        add.selectedCertificationCode.value = id
        runBlocking { add.postCertificationDetails() }
        idle()
        nav.popBackStack()
        idle()
        fun mine() = list.certificationsState.value.orEmpty().filter { it.certificationId == id }
        assertEquals(1, mine().size)
        // view: tap the card; edit from the detail's nav button
        listPage.adapter!!.onCertificationClick!!(mine().single())
        idle()
        assertEquals(R.id.certificationDetailFragment, nav.currentDestination!!.id)
        DataBindingUtil.getBinding<CertificationDetailBinding>(page(main).requireView())!!.navigation.findViewById<View>(R.id.btn_right_1).performClick()
        idle()
        val edit = page(main) as CertificationEditFragment
        // a cropped front photo, as the crop result hands it over; uploaded to the S3 stand-in, then saved
        edit.viewModel!!.uploadImage(File(main.cacheDir, "front.jpg").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }, "front")
        repeat(100) { if (edit.viewModel!!.frontImageState.value != 2) { Thread.sleep(100); idle() } }
        edit.binding!!.nav.findViewById<View>(R.id.btn_right_1).performClick()
        repeat(100) { if (edit.viewModel!!.patchSuccessEvent.value == null) { Thread.sleep(100); idle() } }
        nav.popBackStack(R.id.certificationsFragment, false)
        idle()
        assertTrue("${mine()}", mine().single().frontImageUrl!!.endsWith(".jpg"))
        // delete from the card, confirmed in the dialog
        listPage.adapter!!.onDeleteClick!!(mine().single())
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        repeat(50) { if (mine().isNotEmpty()) { Thread.sleep(100); idle() } }
        assertEquals(0, mine().size)
    }

    private fun page(main: androidx.fragment.app.FragmentActivity): Fragment =
        host(main).childFragmentManager.primaryNavigationFragment!!
}
