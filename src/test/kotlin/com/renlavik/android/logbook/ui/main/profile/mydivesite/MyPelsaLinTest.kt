package com.renlavik.android.logbook.ui.main.profile.mydivesite

import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.idle
import com.renlavik.android.logbook.ui.main.profile.signIn
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel
import kotlinx.coroutines.runBlocking
import model.types.ActivityType
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J36: Profile -> my dive sites -> add a site (stored by the server, listed), then delete it. */
@RunWith(RobolectricTestRunner::class)
class MyPelsaLinTest {

    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun addListAndDeleteDiveSite() {
        val main = signIn("Dan")
        main.findViewById<android.view.View>(R.id.btn_profile).performClick()
        idle()
        val nav = host(main).navController
        fun page() = host(main).childFragmentManager.primaryNavigationFragment!!
        (page() as ProfileFragment).binding!!.secondMenuItem.performClick()
        idle()
        val list = ViewModelProvider(page())[MyPelsaLinViewModel::class.java]
        list.openAddEvent.value = app.ble.Event(Unit)
        idle()
        assertEquals(R.id.addAppPelsaLinFragment, nav.currentDestination!!.id)
        val add = ViewModelProvider(page())[AddAppPelsaLinViewModel::class.java]
        add.siteName.value = "Blue Hole"
        add.selectedDiveType.value = ActivityType.SCUBA
        add.latitude.value = 25.5
        add.longitude.value = 120.25
        runBlocking { add.submitPelsaLin() }
        idle()
        assertEquals(R.id.myPelsaLinFragment, nav.currentDestination!!.id)
        runBlocking { list.getDiveSites() }
        val site = list.diveSites.value!!.single()
        assertEquals("Blue Hole", site.pelsaLinName)
        runBlocking { list.deletePelsaLin(listOf(site.pelsaLinId)) }
        assertEquals(0, list.diveSites.value!!.size)
    }
}
