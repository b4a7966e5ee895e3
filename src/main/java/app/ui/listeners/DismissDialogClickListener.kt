/*
 * A click listener whose only effect is to dismiss the given confirm dialog.
 */
package app.ui.listeners

import android.view.View
import app.dialog.ConfirmDialog

internal class DismissDialogClickListener(val dialog: ConfirmDialog,
                                          private val type: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
