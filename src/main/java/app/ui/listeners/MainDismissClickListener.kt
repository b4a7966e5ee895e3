/*
 * Dismisses the confirm dialog when clicked. Types 0 through 4 and the else branch all make the
 * same call, so every actionType behaves identically and a new type needs no new branch.
 */
package app.ui.listeners

import android.view.View
import app.dialog.ConfirmDialog

/**
 * 取消点击监听器
 */
class MainDismissClickListener(val dialog: ConfirmDialog, val actionType: Int) : View.OnClickListener {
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
            3 -> {
                dialog.dismiss()
            }
            4 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
