package com.renlavik.android.logbook.ui.main.profile.user.certifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.idle
import com.renlavik.android.logbook.ui.main.profile.signIn
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J35: from my profile page, add a certification (stored by the server, listed), then delete it. */
@RunWith(RobolectricTestRunner::class)
class CertificationsTest {

    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun addListAndDeleteCertification() {
        val main = signIn("Cara")
        main.findViewById<android.view.View>(R.id.btn_profile).performClick()
        idle()
        (page(main) as ProfileFragment).binding!!.userClickArea.performClick()
        idle()
        val nav = host(main).navController
        nav.navigate(R.id.action_userFragment_to_certificationsFragment)
        idle()
        val list = ViewModelProvider(page(main))[CertificationsViewModel::class.java]
        list.updateEvent.value = app.ble.Event(Unit)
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
        runBlocking { list.deleteCertificationDetail(id) }
        idle()
        assertEquals(0, mine().size)
    }

    private fun page(main: androidx.fragment.app.FragmentActivity): Fragment =
        host(main).childFragmentManager.primaryNavigationFragment!!
}
