/*
 * Closes a ConfirmDialog for ids 0 to 6 and forwards the click to its right-button listener for
 * any other id.
 */
package app.ui.listeners

import android.view.View
import app.dialog.ConfirmDialog

class DialogClickListener : View.OnClickListener {

    val id: Int
    val dialog: ConfirmDialog

    constructor(dialog: ConfirmDialog, id: Int) {
        this.id = id
        this.dialog = dialog
    }

    override fun onClick(v: View?) {
        when (id) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            4 -> dialog.dismiss()
            5 -> dialog.dismiss()
            6 -> dialog.dismiss()
            else -> {
                // If rightClickListener is null, this click does nothing and the dialog stays
                // open.
                dialog.rightClickListener?.onClick(v)
            }
        }
    }
}
