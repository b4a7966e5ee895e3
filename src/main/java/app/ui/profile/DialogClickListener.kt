/*
 * Handles the confirm button of a dialog shared by two screens, with kind choosing the behaviour.
 * Kind 0 resubmits the notifications list and redraws one row. Any other kind deletes a
 * certification, but only for the owner. Both branches close the dialog afterwards.
 */
package app.ui.profile

import android.view.View
import androidx.lifecycle.viewModelScope
import app.model.IndexedSection
import app.dialog.ConfirmDialog
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsFragment
import kotlinx.coroutines.launch

class DialogClickListener(
    private val fragment: AtmosFragment,
    private val argument: Any?,
    private val dialog: ConfirmDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {

        when(kind) {

            0 -> {
                // Kind 0 requires a NotificationFragment and an IndexedSection argument; any other
                // types throw ClassCastException.
                val fragmentTyped = fragment as NotificationFragment
                val indexedSection = argument as IndexedSection

                fragmentTyped.adapter?.submitList(fragmentTyped.viewModel?.notifications?.value.orEmpty())
                // Only one row is redrawn, starting at the section's index; for example, index 3
                // refreshes item 3 alone.
                fragmentTyped.adapter?.notifyItemRangeChanged(indexedSection.index, 1)

                dialog.dismiss()
            }

            else -> {
                // Every non-zero kind assumes a CertificationsFragment and a String id.
                val fragmentTyped = fragment as CertificationsFragment
                val certificationId = argument as String

                // The certification is deleted only on the signed-in user's own list; otherwise the
                // dialog just closes.
                if (fragmentTyped.viewModel?.isOwner?.value == true) {

                    fragmentTyped.viewModel?.let {
                        // The deletion runs in viewModelScope, so it continues after the dialog is
                        // dismissed and is cancelled only when the view model is cleared.
                        it.viewModelScope.launch {
                            it.deleteCertificationDetail(certificationId)
                        }
                    }
                }
                dialog.dismiss()
            }

        }
    }
}
