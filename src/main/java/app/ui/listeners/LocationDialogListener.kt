/*
 * Click handler for a location prompt: index 0 requests the fine and coarse location permissions
 * through the fragment's launcher, and any other index opens the system location settings; both
 * paths close the dialog.
 */
package app.ui.listeners

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.dialog.ConfirmDialog

class LocationDialogListener(
    val permissionRequestFragment: RenriRexBindingBase,
    val dialog: ConfirmDialog,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> { // asks for the location permissions
                permissionRequestFragment.let { permissionRequestFragment ->
                    val list = listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                    // Both permissions go in one array, so the launcher asks for them in a single
                    // multiple-permissions request.
                    permissionRequestFragment.bluetoothOrLocationPermissionLauncher.launch(list.toTypedArray())
                }
                dialog.dismiss()
            }
            else -> { // opens the location source settings
                val dialog = dialog as? ConfirmDialog
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                permissionRequestFragment.startActivity(intent)
                dialog?.dismiss()
            }
        }
    }
}
