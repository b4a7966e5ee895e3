/*
 * Drives one user's three scuba dives through select mode in the Activities list. Two of them are
 * checked, exported as a shared UDDF file, given the same notes in the bulk editor, and then
 * deleted. Every wait goes through the imported `until`, whose result is the first non-null value
 * its block returns. The view model `vm` is taken once and kept after the list fragment is shown
 * anew. Steps must run in order: select mode before checking rows, and checked rows before export
 * or delete is enabled. The notes are checked over HTTP against the backend, not in the UI.
 */
package com.renlavik.android.logbook.ui.main.activities.activitybulkedit

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.databinding.ActivitiesBindingImpl
import app.dialog.ConfirmDialog
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.loggedIn
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.tapRow
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** In select mode two of three dives are exported (UDDF), edited together and deleted on the backend. */
@RunWith(RobolectricTestRunner::class)
class BulkEditTest {

    /** Robolectric keeps androidx FileProvider's static path cache across test classes, holding an earlier test's data dir. */
    @org.junit.Before fun freshFileProvider() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * The two dives picked here are the ones edited and deleted; the third one must survive.
     */
    @Test
    fun selectExportEditAndDelete() {
        // The template `1$it` puts the index after a 1, so indices 0, 1 and 2 give dives with
        // max_depth 10, 11 and 12.
        val main = loggedIn("j17@example.com", *Array(3) { """{"activity_type":"scuba","max_depth":1$it}""" })
        main.findViewById<View>(R.id.btn_activities).performClick()
        // Waits for an Activities fragment that already has a view, so its binding can be used.
        var acts = shown(main)
        val vm = acts.viewModel!!
        // Waits until all three dives are listed, then keeps the ids of the first two rows.
        val ids = until { vm.selectedActivities.value?.takeIf { it.size == 3 } }.take(2).map { it.source!!.activityId }
        // Both navigation bars use the same button ids, so `calendar` chooses which bar's button
        // is clicked; the cast gives access to both bar fields.
        fun nav(f: ActivitiesFragment, calendar: Boolean, id: Int) =
            (f.binding as ActivitiesBindingImpl).run { if (calendar) mCalendarNav else mEntryNav }.findViewById<View>(id).performClick()
        // Right button 1 on the calendar bar turns select mode on.
        nav(acts, true, R.id.btn_right_1)
        until { vm.isSelectMode.value?.takeIf { it } }
        // Rows are tapped by their index in `selectedActivities`, so this assumes the list shows
        // rows in that order.
        vm.selectedActivities.value!!.forEachIndexed { i, row -> if (row.source!!.activityId in ids) tapRow(acts.binding!!.recyclerViewOne, i, R.id.btn_check) }
        until { vm.canExport.value?.takeIf { it } }
        nav(acts, false, R.id.btn_right_1)
        // The started activity is a chooser: its EXTRA_INTENT holds the share intent, whose
        // EXTRA_STREAM holds the file's Uri.
        val share = until { shadowOf(main).nextStartedActivity }
        // Only the file name's extension is checked, not its content.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith(".uddf"))
        nav(acts, false, R.id.btn_right_3)
        val bulk = until { host(main).childFragmentManager.fragments.firstOrNull { it is BulkEditFragment } as? BulkEditFragment }
        // the Wave row opens its own picker, as the other rows open theirs
        bulk.binding!!.menuItem1.performClick()
        // The visible picker shows that the Wave row opened it.
        until { bulk.binding!!.numberPicker1.takeIf { it.visibility == View.VISIBLE } }
        // This text goes to both selected dives at once.
        bulk.binding!!.field.findViewById<EditText>(R.id.et_input_field).setText("Same reef")
        // Saving asks for confirmation; its right button confirms.
        bulk.binding!!.navigation.findViewById<View>(R.id.btn_right_1).performClick()
        (until { ShadowDialog.getShownDialogs().firstOrNull { it is ConfirmDialog } } as ConfirmDialog).findViewById<View>(R.id.btn_right).performClick()
        // This is the session token from the default preferences file. It is empty if there is
        // none and is sent as a Bearer token.
        val token = main.getSharedPreferences(main.packageName + "_preferences", 0).getString("token", "")
        // Each selected dive is fetched back. Its notes sit at data.fenvetix.notes, and a missing
        // key gives null, which fails the match.
        assertEquals(listOf("Same reef", "Same reef"), ids.map { id ->
            (URL("https://localhost:8443/api/v1/divelogs/fenvetix/$id").openConnection() as HttpURLConnection).run {
                setRequestProperty("Authorization", "Bearer $token")
                JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"].asJsonObject["fenvetix"].asJsonObject["notes"]?.asString
            }
        })
        // After the editor closes, the list fragment is looked up again because its view is new;
        // `vm` is still the earlier view model.
        acts = shown(main)
        // Delete is enabled only while the two rows are still selected.
        until { vm.canDelete.value?.takeIf { it } }
        // Right button 2 on the entry bar deletes; a confirmation follows.
        nav(acts, false, R.id.btn_right_2)
        (until { ShadowDialog.getShownDialogs().lastOrNull { it is ConfirmDialog && it.isShowing } } as ConfirmDialog).findViewById<View>(R.id.btn_right).performClick()
        // Waits until only one dive is left.
        val left = until { vm.selectedActivities.value?.takeIf { it.size == 1 } }
        // The survivor must be the third dive, the one never selected.
        assertTrue(left[0].source!!.activityId !in ids)
    }

    /**
     * `view != null` skips a fragment whose view is not yet created or is already destroyed.
     */
    private fun shown(main: androidx.fragment.app.FragmentActivity) =
        until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment && it.view != null } as? ActivitiesFragment }
}
