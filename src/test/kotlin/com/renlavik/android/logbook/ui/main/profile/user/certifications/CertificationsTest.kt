package com.renlavik.android.logbook.ui.main.profile.user.certifications

import android.graphics.Bitmap
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.CertificationDetailBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.idle
import com.renlavik.android.logbook.ui.main.profile.signIn
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddFragment
import app.databinding.CertificationAddBinding
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditFragment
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
        // the user page's "see all" opens the list; its add row opens the add page
        (page(main) as UserFragment).binding!!.tertiaryButton.performClick()
        idle()
        val listPage = page(main) as CertificationsFragment
        val list = listPage.viewModel!!
        /** The list row's own view with [id], once the row shows. */
        fun row(id: Int): View { tickUntil { listPage.binding!!.list.findViewById<View>(id) != null }; return listPage.binding!!.list.findViewById(id) }
        row(R.id.btn_add).performClick()
        idle()
        assertEquals(R.id.certificationAddFragment, nav.currentDestination!!.id)
        val add = page(main) as CertificationAddFragment
        tickUntil { !add.viewModel!!.certifications.value.isNullOrEmpty() }
        // organization, then certification, each picked from its sheet's first row
        for (item in listOf(CertificationAddBinding::itemOrganizationName, CertificationAddBinding::itemCertificationName)) {
            item.get(DataBindingUtil.getBinding<CertificationAddBinding>(add.requireView())!!).performClick()
            idle()
            val options = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_options)
            tickUntil { options.childCount > 0 }
            options.getChildAt(0).findViewById<View>(R.id.cl_container).performClick()
            idle()
        }
        val id = add.viewModel!!.selectedCertificationCode.value!!
        DataBindingUtil.getBinding<CertificationAddBinding>(add.requireView())!!.nav.findViewById<View>(R.id.btn_right_1).performClick()
        tickUntil { add.viewModel!!.saveSuccessEvent.value != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        idle()
        assertEquals(R.id.certificationsFragment, nav.currentDestination!!.id)
        fun mine() = list.certificationsState.value.orEmpty().filter { it.certificationId == id }
        tickUntil { mine().size == 1 }
        assertEquals(1, mine().size)
        // view: tap the card; edit from the detail's nav button
        row(R.id.btn_certification).performClick()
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
        row(R.id.btn_delete).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        repeat(50) { if (mine().isNotEmpty()) { Thread.sleep(100); idle() } }
        assertEquals(0, mine().size)
    }

    private fun page(main: androidx.fragment.app.FragmentActivity): Fragment =
        host(main).childFragmentManager.primaryNavigationFragment!!
}
