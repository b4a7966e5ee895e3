/*
 * Shows an alert with the message from its arguments and one OK button, and reports its dismissal
 * to a parent fragment. Launcher.show builds the arguments and shows the dialog with no tag.
 * Because onDismiss throws without a parent fragment, show must be given a child FragmentManager.
 */
package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renlavik.android.logbook.R

class MessageDialog : DialogFragment() {


    /**
     * super runs first, and only then is the parent checked. The parent is notified only when it
     * implements OnDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forward the dismissal to the parent fragment
        val parent = parentFragment
        if (parent == null) {
            // The message tells a detached fragment apart from one attached straight to its host.
            if (context == null) {
                throw IllegalStateException("Fragment $this is not attached to any Fragment or host")
            }
            throw IllegalStateException(
                "Fragment $this is not a child Fragment, it is directly attached to " + context
            )
        }
        if (parent is DialogInterface.OnDismissListener) {
            parent.onDismiss(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(requireContext(), R.style.NotificationDialog)

        // Missing arguments give a null message.
        val message = arguments?.getString(KEY_MESSAGE)

        builder.setMessage(message)
        // The null listener means OK only closes the dialog, which then leads to onDismiss.
        builder.setPositiveButton(android.R.string.ok, null)

        // Create the AlertDialog object and return it
        return builder.create()
    }


    object Launcher {

        /**
         * The FragmentManager passed in decides the parent fragment that onDismiss needs.
         */
        fun show(fm: FragmentManager, message: String) {

            // Create the fragment and show it as a dialog.
            MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                }
            }.run {
                show(fm, null)
            }

        }

    }

    companion object {

        private const val KEY_MESSAGE = "key.message"
    }
}
