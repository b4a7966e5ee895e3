/*
 * Dispatches a click by index to one of ten handlers, each casting view and isActivityFeed to the
 * pair of types that index expects. Indices 0, 2, 4 and 12 act on an activity, fragment or
 * callback and then dismiss a dialog. Indices 6 to 11 pass a possibly null item to an adapter's
 * click callback and do nothing for a null item or unset callback. An index with no branch makes
 * the click do nothing, and a mismatched type throws ClassCastException.
 */
package app.ui.listeners

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.findNavController
import app.dialog.ConfirmDialog
import app.dialog.FirmwareDialog
import app.dialog.SelectDiveDialog
import app.dialogs.BaseBottomSheetDialog
import app.ble.Event
import app.adapter.ActivityFeedAdapter
import app.adapter.ApplicationAdapter
import app.adapter.CalendarAdapter
import app.adapter.CommentAdapter
import app.adapter.EditPointAdapter
import app.adapter.RadioOptionAdapter
import app.adapter.WatchfaceAdapter
import api.dto.CommentItem.Comment
import app.dive.data.PoiInfo
import app.dive.entity.ActivityEntity
import app.dive.entity.PackageState
import app.model.IndexedItem
import app.model.ListState
import app.model.LoadOptions
import app.ui.listeners2.TimeFrameDialog
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import model.types.PointType

@Suppress("LocalVariableName")
class PermissionDialogListener(
    val view: Any?,
    val index: Int,
    val isActivityFeed: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(index) {
            // Branches 1, 3, 5 and the default of the first version are left out: nothing here
            // constructs them, and they use classes or members this version doesn't have.
            2 -> {
                val mainActivity = view as MainActivity
                val dialog = isActivityFeed as ConfirmDialog
                // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (API 29, Q);
                // on older versions nothing is requested and the dialog just closes.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mainActivity.activityRecognitionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                }
                dialog.dismiss()
            }
            0 -> {
                val localeAwareActivity = view as LocaleAwareActivity
                val dialog = isActivityFeed as ConfirmDialog
                // Opens the system location source settings from the activity, the same screen
                // LocationDialogListener opens for its non-zero index.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                localeAwareActivity.startActivity(intent)
                dialog.dismiss()
            }
            4 -> {
                val feedbackFragment = view as FeedbackFragment
                val dialog = isActivityFeed as ConfirmDialog
                // Leaves the feedback screen via navigateUp, then closes the dialog.
                feedbackFragment.findNavController().navigateUp()
                dialog.dismiss()
            }
            6 -> {
                val sortedList = view as ActivityEntity?
                val dialog = isActivityFeed as ActivityFeedAdapter
                sortedList?.let {
                    // The LIKE point type is fixed here, so this listener always reports the
                    // entity as a like.
                    dialog.onItemClick?.invoke(it, PointType.LIKE)
                }
            }
            12 -> {
                val freeFenveTixCallBack = view as () -> Unit
                val dialog = isActivityFeed as SelectDiveDialog
                // The callback is called first and the dialog is dismissed after it returns, so an
                // exception from the callback leaves the dialog open.
                freeFenveTixCallBack()
                dialog.dismiss()
            }
            7 -> {
                val comment = view as Comment?
                val dialog = isActivityFeed as CommentAdapter
                // Nothing is reported when the comment is null or the adapter has no
                // onCommentClick set.
                comment?.let { dialog.onCommentClick?.invoke(it) }
            }
            8 -> {
                // Indices 8 to 11 follow the same pattern as 7 with other item and adapter types:
                // a null item or an unset callback makes the click do nothing.
                val poiinfo = view as PoiInfo?
                val dialog = isActivityFeed as EditPointAdapter
                poiinfo?.let {
                    dialog.onItemClick?.invoke(it)
                }
            }
            9 -> {
                val viewPaddingWithDisplayCutout = view as ListState?
                val dialog = isActivityFeed as CalendarAdapter
                viewPaddingWithDisplayCutout?.let {
                    dialog.onItemClick?.invoke(it)
                }
            }
            10 -> {
                val viewPaddingWithDisplayCutout = view as PackageState?
                val dialog = isActivityFeed as ApplicationAdapter
                viewPaddingWithDisplayCutout?.let { dialog.onApplicationClick?.invoke(it) }
            }
            11 -> {
                val viewPaddingWithDisplayCutout = view as IndexedItem?
                val dialog = isActivityFeed as WatchfaceAdapter
                viewPaddingWithDisplayCutout?.let { dialog.onItemClick?.invoke(it) }
            }
        }
    }
}
