/*
 * Closes the given confirm dialog on click; every actionType, including unlisted ones, reaches the
 * same dismiss call, so the value changes nothing.
 */
package app.ui.listeners

import android.view.View
import app.dialog.ConfirmDialog

/**
 * 取消点击监听器
 */
class DismissOnClickListener(val dialog: ConfirmDialog, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
