/*
 * Shows an alert with one OK button and a message passed in through the arguments. When the alert
 * closes, it forwards the dismissal to its parent fragment if that fragment listens for
 * dismissals.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.renlavik.android.logbook.ui.BaseDialogFragment

class MessageDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    /**
     * requireParentFragment throws when the dialog is not hosted by a child fragment manager, so
     * callers must pass a fragment's childFragmentManager to show.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (requireParentFragment() as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    companion object {
        private const val KEY_MESSAGE = "key.message"

        /**
         * The message goes into the arguments bundle so that it is still there when the dialog is
         * recreated.
         */
        fun show(message: String, fragmentManager: FragmentManager) {
            MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                }
            }.show(fragmentManager, null)
        }
    }
}
