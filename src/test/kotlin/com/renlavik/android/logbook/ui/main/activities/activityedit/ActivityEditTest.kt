/*
 * Opens the editor for the user's own activity, either from the feed's "more" sheet or from the
 * detail screen's third action button. It changes the notes there, saves, and checks the stored
 * result on the backend. The companion's `notes` reads any field of a stored activity over HTTP
 * with the saved session token. The tests poll it until the value moves off "old", which shows the
 * save reached the server. Settings are changed through Profile before the edit when units matter.
 * A refused save must leave the editor open and set its error event.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.adapter.ActionSheetAdapter
import app.databinding.RenriRexBinding
import app.dialog.RecyclerBottomSheetDialog
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.loggedIn
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.tapRow
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.until
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditFragment
import com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog.RoadlogEditFragment
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** "Edit" on the user's own dive (or run) in the feed opens its editor; the changed notes are saved on the backend. */
@RunWith(RobolectricTestRunner::class)
class ActivityEditTest {

    /**
     * The dive is the user's only activity, so it is the first feed post.
     */
    @Test
    fun editOwnDiveFromFeed() {
        // The dive is created with the notes "old", which later polls compare against.
        val main = loggedIn("j15@example.com", """{"activity_type":"scuba","max_depth":12,"notes":"old"}""")
        val (id, edit) = openEditor<FenvetixEditFragment>(main)
        until { edit.binding!!.fieldTitle.text?.takeIf { it == "old" } } // the screen filled its fields from the dive
        edit.binding!!.menuItemTop.performClick() // "Dive type" opens its picker under its row
        // The picker under the row must show before the form is scrolled.
        until { edit.binding!!.pickerHours.takeIf { it.isShown } }
        val photos = edit.binding!!.listEquipment // below the fold: the form scrolls to it
        // With `immediate` true, the scrolling parent is asked to bring the whole list into view
        // at once.
        photos.requestRectangleOnScreen(Rect(0, 0, photos.width, photos.height), true)
        // This returns true only if part of the list is now on screen.
        assertTrue(photos.getGlobalVisibleRect(Rect()))
        edit.binding!!.fieldTitle.findViewById<EditText>(R.id.et_input_field).setText("Reef, 3 turtles")
        // Right button 1 saves the edit.
        edit.binding!!.navigationBar.findViewById<View>(R.id.btn_right_1).performClick()
        // Polls the backend until the notes differ from "old", then expects the new text.
        assertEquals("Reef, 3 turtles", until { notes(main, "divelogs/fenvetix/$id", "fenvetix")?.takeIf { it != "old" } })
    }

    /** Imperial units picked in Settings: the dive's 11 L cylinder shows in cubic feet and is saved as 11 L, not as the shown number. */
    @Test
    fun imperialSaveKeepsCylinder() {
        // Starts the app signed in; the dive is created directly on the backend rather than
        // through the UI.
        val main = DetailJourney.signedIn()
        // The new dive's id comes from `fenvetix_id` in the POST response.
        val id = DetailJourney.post("divelogs/new", """{"dive_type":"scuba","max_depth":"12.0","cylinder_size":11,"notes":"old"}""").get("fenvetix_id").asString
        main.findViewById<View>(R.id.btn_profile).performClick()
        // The fifth Profile item opens Settings.
        until { host(main).childFragmentManager.primaryNavigationFragment as? ProfileFragment }.binding!!.fifthMenuItem.performClick()
        val units = until { host(main).childFragmentManager.primaryNavigationFragment as? SettingsFragment }.binding!!
        // These taps, the second waiting for `divider1` to show after `divider2`, are the Settings
        // steps that set the units the test's doc describes.
        units.divider2.performClick(); until { units.divider1.takeIf { it.isShown } }.performClick(); units.logoutButton.performClick()
        main.onBackPressedDispatcher.onBackPressed() // back to Profile, where the tab bar shows
        // The tab bar must be visible again before the detail screen is opened.
        until { main.findViewById<View>(R.id.btn_activities).takeIf { it.isShown } }
        // The detail screen's third action button opens the editor.
        DataBindingUtil.getBinding<RenriRexBinding>(DetailJourney.open(main, id).requireView())!!.btnAction3.performClick()
        val edit = editor<FenvetixEditFragment>(main)
        // Editing before the fields are filled could be overwritten by the load.
        until { edit.binding!!.fieldTitle.text?.takeIf { it == "old" } }
        edit.binding!!.fieldTitle.findViewById<EditText>(R.id.et_input_field).setText("Wreck")
        edit.binding!!.navigationBar.findViewById<View>(R.id.btn_right_1).performClick()
        // Waits for the save to arrive before cylinder_size is checked.
        until { notes(main, "divelogs/fenvetix/$id", "fenvetix")?.takeIf { it != "old" } }
        // "11" is the size in litres as sent, unchanged by the imperial display.
        assertEquals("11", notes(main, "divelogs/fenvetix/$id", "fenvetix", "cylinder_size"))
    }

    /** A save the backend refuses (the dive was deleted meanwhile) is reported and keeps the editor open. */
    @Test
    fun refusedSaveIsReported() {
        val main = DetailJourney.signedIn()
        // The dive is created directly on the backend so the test can delete it behind the
        // editor's back.
        val id = DetailJourney.post("divelogs/new", """{"dive_type":"scuba","max_depth":"12.0","notes":"old"}""").get("fenvetix_id").asString
        DataBindingUtil.getBinding<RenriRexBinding>(DetailJourney.open(main, id).requireView())!!.btnAction3.performClick()
        val edit = editor<FenvetixEditFragment>(main)
        until { edit.binding!!.fieldTitle.text?.takeIf { it == "old" } }
        // The dive is deleted on the backend after the editor has loaded it, so the save that
        // follows is refused.
        DetailJourney.post("divelogs/$id", "", method = "DELETE")
        edit.binding!!.navigationBar.findViewById<View>(R.id.btn_right_1).performClick()
        // Waits until the editor reports the error.
        until { edit.viewModel!!.errorEvent.value }
        // No close event means the editor stays open.
        assertEquals(null, edit.viewModel!!.closeEvent.value)
    }

    @Test
    fun editOwnRunNotes() {
        val main = DetailJourney.signedIn()
        // Gives the user a run with notes "old", which becomes the first feed post.
        DetailJourney.run("""{"notes":"old"}""")
        // A run opens the road-log editor rather than the dive editor.
        val (id, edit) = openEditor<RoadlogEditFragment>(main)
        until { edit.binding!!.inputField.text?.takeIf { it == "old" } }
        edit.binding!!.inputField.findViewById<EditText>(R.id.et_input_field).setText("Evening 5k by the harbour")
        edit.binding!!.navView.findViewById<View>(R.id.btn_right_1).performClick()
        // Runs are read from the roadlogs path under the `roadlog` key.
        assertEquals("Evening 5k by the harbour", until { notes(main, "activities/roadlogs/$id", "roadlog")?.takeIf { it != "old" } })
    }

    /**
     * Other test classes also use these helpers.
     */
    companion object {
        /** Feed tab, the first post's "more" button, then "Edit" in its sheet: the activity's id and the editor it opens. */
        inline fun <reified F : Fragment> openEditor(main: FragmentActivity): Pair<String, F> {
            // Opens the feed from the bottom bar.
            main.findViewById<View>(R.id.btn_feed).performClick()
            val feed = until { host(main).childFragmentManager.fragments.firstOrNull { it is FeedFragment } as? FeedFragment }
            // The id of the first post in the feed's filtered list; the tests make sure it is the
            // activity to edit.
            val id = until { feed.viewModel!!.typeFilterLiveData.value?.firstOrNull() }.activityId!!
            // Taps the "more" button on the first feed row.
            tapRow(feed.binding!!.feedList, 0, R.id.btn_more)
            val sheet = until { ShadowDialog.getLatestDialog() as? RecyclerBottomSheetDialog }
            // The sheet's options are searched for type "feed.edit", so the tap does not rely on
            // where the option sits.
            tapRow(sheet.recyclerView, (sheet.adapter as ActionSheetAdapter).options!!.indexOfFirst { it.type == "feed.edit" }, R.id.atmos_menu_item)
            return id to editor<F>(main)
        }

        /** The editor [F] once it shows, inside the screen that opened it. */
        inline fun <reified F : Fragment> editor(main: FragmentActivity): F =
            until { host(main).childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { f -> f.childFragmentManager.fragments.firstOrNull { it is F } } as? F }

        /** The notes (or another [field]) of the signed-in user's activity as the backend stores them. */
        fun notes(main: FragmentActivity, path: String, key: String, field: String = "notes"): String? {
            // The session token from the default preferences file; it is empty if none is stored.
            val token = main.getSharedPreferences(main.packageName + "_preferences", 0).getString("token", "")
            // A GET against the local test backend for the given path.
            return (URL("https://localhost:8443/api/v1/$path").openConnection() as HttpURLConnection).run {
                setRequestProperty("Authorization", "Bearer $token")
                // Reads data.<key>.<field>. A missing or JSON-null value gives null, and a number
                // comes back as text, so a cylinder_size of 11 gives "11".
                JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"].asJsonObject[key].asJsonObject[field]
                    ?.takeIf { !it.isJsonNull }?.asString
            }
        }
    }
}
