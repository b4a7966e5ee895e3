package app.ui.listeners2

import android.view.View

/**
 * Handles any action needed on dialog dismissal
 */
class DismissDialogListener(val owner: AppDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (kind) {
            // Kind 0 leaves the dialog open; any other value dismisses it.
            0 -> return
            else -> {
                owner.dismiss()
            }
        }
    }
}
