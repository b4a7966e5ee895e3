/*
 * Walks a new scuba dive through choosing a dive site by location, then checks that the saved dive
 * carries that site. The test grants location permission and signs in, starts a scuba log, and
 * opens the site item. It then simulates a GPS fix, taps the first site the picker lists, confirms
 * the save, and reads the activities list. Every wait goes through until, which hands back a
 * non-null value from a block that may yield null.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydivesite

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import app.dialog.ConfirmDialog
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.loggedIn
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.tapRow
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.until
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateTest.Companion.addDive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** On the scuba log screen the site item searches sites around the phone's position; the picked site is saved with the dive. */
@RunWith(RobolectricTestRunner::class)
class ActivityPelsaLinTest {

    @Test
    fun pickDiveSiteForNewDive() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the site item is tapped, so the picker finds fine location already
        // allowed when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = loggedIn("j16@example.com")
        addDive(main) { it.scubaButton }
        // The create screen is looked up among the host's child fragments by type; as? keeps until
        // waiting while it is absent.
        val create = until { host(main).childFragmentManager.fragments.firstOrNull { it is ScubaCreateFragment } as? ScubaCreateFragment }
        create.binding!!.menuItemSite.performClick()
        // The block is never null, so this only gives until its own run once before the location
        // fix is simulated.
        until { true }
        // the phone's position arrives while the screen waits for it
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(Location("gps").apply { latitude = 22.0; longitude = 120.7 })
        val picker = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivityPelsaLinFragment } as? ActivityPelsaLinFragment }
        // The first listed site is kept so that its poiId and poiName can be checked later against
        // the create screen and the saved dive.
        val site = until { picker.viewModel!!.diveSites.value?.firstOrNull() }
        tapRow(picker.binding!!.recyclerFirst, 0, R.id.btn_dive_site)
        // Matching on poiId, not on any selected value, waits until the tapped row has really
        // reached the create screen.
        until { create.viewModel!!.selectedPelsaLinInfo.value?.takeIf { it.poiId == site.poiId } }
        // The right-hand nav button asks for a save, and the ConfirmDialog it shows must be
        // accepted before anything is stored.
        create.binding!!.navigationBar.findViewById<View>(R.id.btn_right_1).performClick()
        (until { ShadowDialog.getShownDialogs().firstOrNull { it is ConfirmDialog } } as ConfirmDialog).findViewById<View>(R.id.btn_right).performClick()
        // An ActivitiesFragment can be listed before its view exists, so only one with a view is
        // accepted.
        val back = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment && it.view != null } as? ActivitiesFragment }
        // An empty list still counts as not ready, so the wait lasts until the new dive is loaded.
        val dives = until { back.viewModel!!.selectedActivities.value?.takeIf { it.isNotEmpty() } }
        // The site name is read through source.poi of the first loaded dive.
        assertEquals(site.poiName, dives[0].source!!.poi!!.poiName)
    }
}
