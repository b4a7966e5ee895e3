/*
 * Routes a click to one fixed reaction chosen by index, casting owner and payload to the types
 * that index expects. Indices 1 and 3 to 5 act on a fragment and close a ConfirmDialog. Index 2
 * copies editor text to the clipboard and marks the list editor as saving. Every other index
 * forwards a certification to its adapter's callback. The casts are unchecked, so whoever builds
 * the listener must pair each index with matching types, or the click throws ClassCastException.
 */
package app.ui.listeners

import android.Manifest
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ble.Event
import app.dialog.ConfirmDialog
import app.model.CertificationItem
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel
import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorFragment
import com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorFragment
import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditFragment
import activities.support.confirmDeleteCoroutine
import app.adapter.CertificationAdapter
import app.databinding.MyListEditorBinding
import android.content.ClipData
import kotlinx.coroutines.launch

@Suppress("LocalVariableName")
class FragmentDialogListener(
    val owner: Any?,
    val index: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The index is fixed at construction, so one listener instance always takes the same
        // branch; owner and payload are only cast when a click arrives.
        when (index) {
            // Branch 0 of the first version is left out: nothing here constructs it, and it uses
            // classes or members this version doesn't have.
            1 -> {
                val permissionRequestFragment = owner as ActivitiesFragment
                val dialog = payload as ConfirmDialog
                // run makes the view model the receiver passed to confirmDeleteCoroutine; when
                // viewModel is null no deletion is launched, yet the dialog is still dismissed.
                permissionRequestFragment.viewModel?.run {
                    viewModelScope.launch {
                        confirmDeleteCoroutine(this@run)
                    }
                }
                // Dismissal does not wait for the launched coroutine; it happens as soon as launch
                // returns.
                dialog.dismiss()
            }
            2 -> {
                val permissionRequestFragment = owner as MyListEditorFragment
                val dialog = payload as MyListEditorBinding
                // The clip is written only when there is a clipboardManager. Saving is
                // signalled regardless.
                permissionRequestFragment.clipboardManager?.let {
                    // The clip is labelled "gps" and joins title and description with a comma,
                    // e.g. title "Reef" and description "North wall" give "Reef,North wall".
                    it.setPrimaryClip(
                        ClipData.newPlainText(
                            "gps",
                            dialog.titleInput.text.toString() + "," + dialog.descriptionInput.text
                        )
                    )
                }
                permissionRequestFragment.viewModel.uiState.value =
                    Event(MyListEditorViewModel.UiState.Saving)
            }
            3 -> {
                val permissionRequestFragment = owner as TidesEditorFragment
                val dialog = payload as ConfirmDialog
                // Branches 3, 4 and 5 differ only in the fragment type: each leaves the fragment
                // with navigateUp before closing the dialog.
                permissionRequestFragment.findNavController().navigateUp()
                dialog.dismiss()
            }
            4 -> {
                val permissionRequestFragment = owner as EvnoTorFragment
                val dialog = payload as ConfirmDialog
                permissionRequestFragment.findNavController().navigateUp()
                dialog.dismiss()
            }
            5 -> {
                val permissionRequestFragment = owner as UserEditFragment
                val dialog = payload as ConfirmDialog
                permissionRequestFragment.findNavController().navigateUp()
                dialog.dismiss()
            }
            else -> {
                // Reached for index 0, for negative values and for anything above 5, so all of
                // these need a CertificationAdapter owner and a CertificationItem payload.
                val permissionRequestFragment = owner as CertificationAdapter
                val dialog = payload as CertificationItem
                dialog.let {
                    // Nothing happens when onCertificationClick is null.
                    permissionRequestFragment.onCertificationClick?.invoke(it)
                }
            }
        }
    }
}
