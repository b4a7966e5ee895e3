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
import app.dive.entity.Activity2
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

/**
 * One click listener shared by many dialogs and list rows. `index` selects the branch, and `view`
 * and `isActivityFeed` are cast to the types that branch expects. Passing a pair that does not
 * match the index throws ClassCastException when clicked, not when built.
 */
@Suppress("LocalVariableName")
class PermissionDialogListener(
    val view: Any?,
    val index: Int,
    val isActivityFeed: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(index) {
            2 -> {
                val mainActivity = view as MainActivity
                val dialog = isActivityFeed as ConfirmDialog
                // ACTIVITY_RECOGNITION is a runtime permission only from Android 10 (Q). On older
                // versions nothing is requested, but the dialog still closes.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mainActivity.activityRecognitionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                }
                dialog.dismiss()
            }
            1 -> {
                val permissionRequestFragment = view as RenriRexBindingBase
                val dialog = isActivityFeed as ConfirmDialog
                permissionRequestFragment.singlePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                dialog.dismiss()
            }
            0 -> {
                val localeAwareActivity = view as LocaleAwareActivity
                val dialog = isActivityFeed as ConfirmDialog
                // Opens the system location settings so the user can turn location on.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                localeAwareActivity.startActivity(intent)
                dialog.dismiss()
            }
            4 -> {
                val feedbackFragment = view as FeedbackFragment
                val dialog = isActivityFeed as ConfirmDialog
                feedbackFragment.findNavController().navigateUp()
                dialog.dismiss()
            }
            3 -> {
                val yourDeviceFragment = view as YourDeviceFragment
                val dialog = isActivityFeed as FirmwareDialog
                val context = yourDeviceFragment.requireContext()
                val confirmClickListener = YourDeviceFragment.ConfirmClickListener(yourDeviceFragment.viewModel)
                val builder = BaseBottomSheetDialog.Builder(context).apply {
                    cancelable = true
                    setIcon(R.drawable.illus_popup_warning)
                    title = context.getString(R.string.lbl_firmware_update_alert_title)
                    message = context.getString(R.string.lbl_firmware_update_alert_content)
                    setPositiveButton(R.string.btn_common_continue, 0)
                    setPositiveIcon(R.drawable.ic_continue)
                    closeVisible = true
                }
                // hands the builder's settings to the dialog before showing it
                with(BaseBottomSheetDialog.Builder) { builder.applyTo(confirmClickListener) }
                // The warning goes on the fragment's child fragment manager. The firmware dialog
                // is closed only after the warning has been shown.
                confirmClickListener.show(yourDeviceFragment.childFragmentManager, "")
                dialog.dismiss()
            }
            5 -> {
                val dialog = isActivityFeed as ConfirmDialog
                val settingFragment = view as SettingsFragment
                // The dialog closes first. If viewModel is null, no credentials are cleared, but
                // the dialog is still gone.
                dialog.dismiss()
                settingFragment.viewModel?.run {
                    val authRepository = authRepository
                    authRepository.setUserName("")
                    authRepository.setRefreshToken("")
                    authRepository.setAccessToken("")
                    // Observers of deleteAccountEvent run after the user name and both tokens are
                    // already blank.
                    deleteAccountEvent.value = Event(Unit)
                }
            }
            6 -> {
                // A null item, or a null onItemClick, makes the click do nothing. The same holds
                // for the other row branches.
                val sortedList = view as Activity2?
                val dialog = isActivityFeed as ActivityFeedAdapter
                sortedList?.let {
                    dialog.onItemClick?.invoke(it, PointType.LIKE)
                }
            }
            12 -> {
                // Unchecked cast to a function type. A wrong type only fails here, when the
                // callback is invoked, and the callback runs before the dialog closes.
                val freeFenveTixCallBack = view as () -> Unit
                val dialog = isActivityFeed as SelectDiveDialog
                freeFenveTixCallBack()
                dialog.dismiss()
            }
            7 -> {
                val comment = view as Comment?
                val dialog = isActivityFeed as CommentAdapter
                comment?.let { dialog.onCommentClick?.invoke(it) }
            }
            8 -> {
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
            else -> {
                // Any index not listed above, including negative ones, lands here and resets the
                // time-frame filter.
                val viewPaddingAtStart = view as TimeFrameDialog
                val dialog = isActivityFeed as RadioOptionAdapter
                // only the first option stays selected
                dialog.items?.forEachIndexed { index, any ->
                    (any as LoadOptions).enabled = index == 0
                }
                dialog.notifyDataSetChanged()
                // Hides the from/to controls; updateVisibility applies the flags set just above.
                viewPaddingAtStart.setResetEnabled(false)
                viewPaddingAtStart.fromToVisible = false
                viewPaddingAtStart.fromDateVisible = false
                viewPaddingAtStart.toDateVisible = false
                viewPaddingAtStart.updateVisibility()
            }
        }
    }

    /**
     * Always uses index 5, the branch that clears stored credentials.
     */
    constructor(dialog: ConfirmDialog, listener: SettingsFragment): this(listener, 5, dialog)
}
