package com.renlavik.android.logbook.ui.main.profile.user.certifications

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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

/** From my profile page, add a certification (stored by the server, listed), view it, edit its front photo, then delete it. */
@RunWith(RobolectricTestRunner::class)
class CertificationsTest {

    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    /** Signs in as [first] and adds, from the list's add row, the first organization's first certification; back on the list, its card shown. */
    private fun addCertification(first: String): Triple<FragmentActivity, CertificationsFragment, String> {
        val main = signIn(first)
        main.findViewById<android.view.View>(R.id.btn_profile).performClick()
        idle()
        (page(main) as ProfileFragment).binding!!.userClickArea.performClick()
        idle()
        val nav = host(main).navController
        // the user page's "see all" opens the list; its add row opens the add page
        (page(main) as UserFragment).binding!!.tertiaryButton.performClick()
        idle()
        val listPage = page(main) as CertificationsFragment
        row(listPage, R.id.btn_add).performClick()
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
        tickUntil { listPage.viewModel!!.certificationsState.value.orEmpty().any { it.certificationId == id } }
        return Triple(main, listPage, id)
    }

    @Test
    fun addViewEditAndDeleteCertification() {
        val (main, listPage, id) = addCertification("Cara")
        val nav = host(main).navController
        val list = listPage.viewModel!!
        fun row(id: Int) = row(listPage, id)
        fun mine() = list.certificationsState.value.orEmpty().filter { it.certificationId == id }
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

    /** Deleting a certification already gone from the server (removed on another phone) is reported as failed, not as done. */
    @Test
    fun deleteOfAGoneCertificationIsReported() {
        val (_, listPage, id) = addCertification("Erin")
        val list = listPage.viewModel!!
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("https://localhost:8443/api/v1/users/${list.authRepository.getUserId()}/certificationDetail/$id")
            .header("Authorization", list.authRepository.getBearerToken()).delete().build()).execute().close()
        row(listPage, R.id.btn_delete).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        tickUntil(100) { list.deleteError.value != null || list.deleteCompleted.value != null }
        assertEquals(null, list.deleteCompleted.value)
        assertTrue(list.deleteError.value != null)
    }

    /** The detail card of the added certification takes the catalogue's card colour (Open Water Diver's) and white text. */
    @Test
    fun detailCardShowsCatalogueColours() {
        val (main, listPage) = addCertification("Dana")
        row(listPage, R.id.btn_certification).performClick()
        idle()
        val b = DataBindingUtil.getBinding<CertificationDetailBinding>(page(main).requireView())!!
        tickUntil { b.tvCertificationNote.text.isNotEmpty() }
        assertEquals(listOf(Color.parseColor("#1976D2"), Color.WHITE), listOf((b.clCertificationType.background as ColorDrawable).color, b.tvCertificationNote.currentTextColor))
    }

    /** The list row's own view with [id], once the row shows. */
    private fun row(listPage: CertificationsFragment, id: Int): View {
        tickUntil { listPage.binding!!.list.findViewById<View>(id) != null }
        return listPage.binding!!.list.findViewById(id)
    }

    private fun page(main: androidx.fragment.app.FragmentActivity): Fragment =
        host(main).childFragmentManager.primaryNavigationFragment!!
}
