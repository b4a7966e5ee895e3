/*
 * Click handler for a ConfirmDialog button: action types 0, 1 and 2 all just dismiss the dialog,
 * and any other value forwards the click to the dialog's leftClickListener.
 */
package app.gallery.picker

import android.view.View
import app.dialog.ConfirmDialog

class DialogActionClickListener(
    private val dialog: ConfirmDialog,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.leftClickListener?.onClick(v)
            }
        }
    }
}
