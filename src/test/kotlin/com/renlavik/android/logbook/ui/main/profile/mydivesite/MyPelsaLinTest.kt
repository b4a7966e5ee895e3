/*
 * Walks the my-dive-sites flow on a signed-in app. It goes from Profile's second menu row to the
 * list, its add screen, the added row, the site page and its map, then back to delete the site in
 * edit mode. The add screen is filled through its view model and submitted directly instead of by
 * typing. Each tap is followed by idle or a tickUntil wait, because server calls and navigation
 * finish asynchronously.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.LanvaRenBinding
import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil
import org.robolectric.shadows.ShadowDialog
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

/** Profile -> my dive sites -> add a site (stored by the server, listed), open it and its map, then select and delete it. */
@RunWith(RobolectricTestRunner::class)
class MyPelsaLinTest {

    /**
     * Stops the global Koin context so the next test's app can start it again.
     */
    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun addListAndDeleteDiveSite() {
        val main = signIn("Dan")
        main.findViewById<android.view.View>(R.id.btn_profile).performClick()
        idle()
        val nav = host(main).navController
        // The fragment the navigation host shows now; it changes after each navigation, so it is
        // reread each time.
        fun page() = host(main).childFragmentManager.primaryNavigationFragment!!
        (page() as ProfileFragment).binding!!.secondMenuItem.performClick()
        idle()
        val list = page() as MyPelsaLinFragment
        // the nav's add button, once the binding has set its listeners
        tickUntil { !list.binding!!.hasPendingBindings() }
        list.binding!!.navView.findViewById<View>(R.id.btn_right_2).performClick()
        idle()
        assertEquals(R.id.addAppPelsaLinFragment, nav.currentDestination!!.id)
        // ViewModelProvider on the shown fragment returns the same instance the add screen uses,
        // so the values set below are what it submits.
        val add = ViewModelProvider(page())[AddAppPelsaLinViewModel::class.java]
        add.siteName.value = "Blue Hole"
        add.selectedDiveType.value = ActivityType.SCUBA
        add.latitude.value = 25.5
        add.longitude.value = 120.25
        // Submitted on the test thread and awaited; the screen must then return to the list.
        runBlocking { add.submitPelsaLin() }
        idle()
        assertEquals(R.id.myPelsaLinFragment, nav.currentDestination!!.id)
        // Waits until the list shows a row, then returns that row's button, whose parent holds the
        // site name.
        fun row(): View { tickUntil { list.binding!!.recyclerSites.findViewById<View>(R.id.btn_item) != null }; return list.binding!!.recyclerSites.findViewById(R.id.btn_item) }
        assertEquals("Blue Hole", (row().parent as View).findViewById<TextView>(R.id.tv_name).text.toString())
        // the row opens the site, its map button the full map; back to the list
        row().performClick()
        idle()
        DataBindingUtil.getBinding<LanvaRenBinding>(page().requireView())!!.locationButton.performClick()
        idle()
        // The map's latitude must match the 25.5 entered, within 1e-3.
        assertEquals(25.5, (page() as AlviNorFragment).viewModel!!.latitude.value!!, 1e-3)
        // Pops everything above the list and keeps the list itself.
        nav.popBackStack(R.id.myPelsaLinFragment, false)
        idle()
        // edit mode: select the row, delete, confirm
        list.binding!!.navView.findViewById<View>(R.id.btn_right_1).performClick()
        idle()
        row().performClick()
        // With the row selected in edit mode, this button starts the delete, which the dialog must
        // confirm.
        list.binding!!.buttonSave.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        // The delete is done when the list's view model holds no sites.
        tickUntil { list.viewModel!!.diveSites.value!!.isEmpty() }
        assertEquals(0, list.viewModel!!.diveSites.value!!.size)
    }
}
