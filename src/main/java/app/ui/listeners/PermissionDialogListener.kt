package app.ui.listeners

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.findNavController
import app.dialog.ConfirmDialog
import app.dialog.SelectDiveDialog
import app.adapter.ActivityFeedAdapter
import app.dive.entity.Activity2
import model.types.PointType
import com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackFragment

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
            // Branches 1 to 3, 5, 7 to 11 and the default served screens, adapters and dialogs of
            // other versions that nothing in this one constructs; they are left out.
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
        }
    }

}
