package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertController
import androidx.fragment.app.i0_2
import androidx.fragment.app.n_2
import com.renlavik.android.logbook.R

/**
 * Plain alert with one OK button, used as a child dialog.
 */
class MessageDialog : n_2() {


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forward the dismissal to the parent fragment
        val parent = D
        if (parent == null) {
            if (t() == null) {
                throw IllegalStateException("Fragment $this is not attached to any Fragment or host")
            }
            throw IllegalStateException(
                "Fragment $this is not a child Fragment, it is directly attached to " + t()
            )
        }
        // The parent gets the dismissal only if it listens for it.
        if (parent is DialogInterface.OnDismissListener) {
            parent.onDismiss(dialog)
        }
    }

    override fun r0(savedInstanceState: Bundle?): Dialog {

        // Use the Builder class for convenient dialog construction
        val builder = androidx.appcompat.app.b_2.a_2(g0(), R.style.NotificationDialog)

        // With no arguments the message is null and the dialog shows no text.
        val message = n?.getString(KEY_MESSAGE)

        val params: AlertController.b_2 = builder.a
        params.f = message
        params.g = params.a.getText(android.R.string.ok)
        // The OK button has no listener of its own and only closes the dialog.
        params.h = null

        // Create the AlertDialog object and return it
        return builder.a()
    }


    object Launcher {

        fun show(fm: i0_2, message: String) {

            // Create the fragment and show it as a dialog.
            MessageDialog().apply {
                // The message goes in the arguments bundle so it is still there after recreation.
                j0(Bundle().apply {
                    putString(KEY_MESSAGE, message)
                })
            }.run {
                // Shown with no tag.
                v0(fm, null)
            }

        }

    }

    companion object {

        private const val KEY_MESSAGE = "key.message"
    }
}
