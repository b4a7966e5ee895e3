package com.renlavik.android.logbook.ui.main.activities.activityedit

import android.view.View
import android.widget.EditText
import app.adapter.OptionAdapter2
import app.dialog.RecyclerBottomSheetDialog
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.loggedIn
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.until
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditFragment
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import model.types.PointType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Issue 8, J15: "Edit" on the user's own dive in the feed opens the dive editor; the changed notes are saved on the backend. */
@RunWith(RobolectricTestRunner::class)
class ActivityEditTest {

    @Test
    fun editOwnDiveFromFeed() {
        val main = loggedIn("j15@example.com", """{"activity_type":"scuba","max_depth":12,"notes":"old"}""")
        main.findViewById<View>(R.id.btn_feed).performClick()
        val feed = until { host(main).childFragmentManager.fragments.firstOrNull { it is FeedFragment } as? FeedFragment }
        val dive = until { feed.viewModel!!.typeFilterLiveData.value?.firstOrNull() }
        feed.adapter!!.onItemClick!!(dive, PointType.MORE_OPTIONS)
        val sheet = until { ShadowDialog.getLatestDialog() as? RecyclerBottomSheetDialog }
        (sheet.adapter as OptionAdapter2).run { onOptionClick!!(options!!.first { it.type == "feed.edit" }) }
        val edit = until { host(main).childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.firstNotNullOfOrNull { f -> f.childFragmentManager.fragments.firstOrNull { it is FenvetixEditFragment } } as? FenvetixEditFragment }
        until { edit.binding!!.fieldTitle.text?.takeIf { it == "old" } } // the screen filled its fields from the dive
        edit.binding!!.fieldTitle.findViewById<EditText>(R.id.et_input_field).setText("Reef, 3 turtles")
        edit.binding!!.navigationBar.findViewById<View>(R.id.btn_right_1).performClick()
        val token = main.getSharedPreferences(main.packageName + "_preferences", 0).getString("token", "")
        val notes = until {
            (URL("https://localhost:8443/api/v1/divelogs/fenvetix/${dive.activityId}").openConnection() as HttpURLConnection).run {
                setRequestProperty("Authorization", "Bearer $token")
                JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"].asJsonObject["fenvetix"].asJsonObject["notes"]?.asString
            }?.takeIf { it != "old" }
        }
        assertEquals("Reef, 3 turtles", notes)
    }
}
