/*
 * A single click listener whose id picks the action, while target and payload are cast per branch,
 * so the constructor arguments must match the id. Ids 0, 1 and 3 each run an action and then
 * dismiss a ConfirmDialog passed as payload. Id 2 returns the map camera's target to the picker's
 * target fragment. Ids 4 and 5 forward an item to an optional adapter callback. Any other id
 * updates single selection in a RadioOptionAdapter.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import app.adapter.CertificationAdapter
import app.adapter.CommentAdapter
import app.adapter.RadioOptionAdapter
import app.dialog.ConfirmDialog
import api.dto.CommentItem.Comment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.R
import app.gallery.picker.AbstractGalleryFragment
import app.model.CertificationItem
import app.model.LoadOptions
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordFragment
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

class SwitchClickListener : View.OnClickListener {

    val id: Int
    val target: Any?
    val payload: Any?

    constructor(target: Any?, id: Int, payload: Any?) {
        this.id = id
        this.target = target
        this.payload = payload
    }

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val binding = target as RenriRexBindingBase
                // Requests the storage read permission through the binding's
                // bluetoothOrLocationPermissionLauncher, then closes the dialog.
                binding.bluetoothOrLocationPermissionLauncher.launch(
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                )
                (payload as ConfirmDialog).dismiss()
            }
            1 -> {
                val fragment = target as AbstractGalleryFragment
                // Navigation happens only while the fragment has an activity; the dialog is
                // dismissed either way.
                fragment.activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment).navigateUp() }
                (payload as ConfirmDialog).dismiss()
            }
            2 -> {
                val fragment = target as MapPickerFragment
                val mapboxMap = payload as MapboxMap
                // The picked point is the location the camera currently points at when the button
                // is clicked.
                val pickedLatLng: LatLng = mapboxMap.cameraPosition.target
                fragment.targetFragment?.also { targetFragment ->
                    val data = Intent().putExtra("param.pick.result", pickedLatLng)
                    // The point goes straight into the target's onActivityResult with request code
                    // 9527 under the key param.pick.result. Without a target fragment nothing is
                    // sent, but the picker still closes.
                    targetFragment.onActivityResult(9527, Activity.RESULT_OK, data)
                }
                fragment.dismiss()
            }
            3 -> {
                val fragment = target as PasswordFragment
                NavHostFragment.findNavController(fragment).navigateUp()
                (payload as ConfirmDialog).dismiss()
            }
            4 -> {
                val comment = target as Comment?
                val adapter = payload as CommentAdapter
                // A null comment or an unset onMoreClick makes the click do nothing.
                if (comment != null) {
                    adapter.onMoreClick?.invoke(comment)
                }
            }
            5 -> {
                val adapter = target as CertificationAdapter
                val item = payload as CertificationItem
                adapter.onCertificationClick?.invoke(item)
            }
            else -> run {
                val adapter = target as RadioOptionAdapter
                val option = payload as LoadOptions
                // Mark the clicked option as selected and clear any other selected one
                var i = 0
                // The loop runs up to itemCount but reads through getOrNull, so missing indexes or
                // a null list are skipped instead of throwing.
                val count = adapter.itemCount
                while (i < count) {
                    val existing = adapter.items?.getOrNull(i)
                    if (existing != null) {
                        // Matching uses equals, and each equal entry is enabled, redrawn and fires
                        // onItemClick, even if it was already selected. Example: A enabled, B
                        // clicked, C idle gives index 0 disabled and redrawn, index 1 enabled and
                        // redrawn, and index 2 untouched.
                        if (existing == option) {
                            existing.enabled = true
                            adapter.notifyItemChanged(i)
                            adapter.onItemClick?.invoke(option)
                        } else if (existing.enabled) {
                            existing.enabled = false
                            adapter.notifyItemChanged(i)
                        }
                    }
                    i++
                }
            }
        }
    }
}
