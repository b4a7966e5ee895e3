/*
 * Dismisses the confirm dialog on click. Types 0 and 1 always close it; any other type closes it
 * only while the dialog's dismissible flag is set, otherwise the click leaves it open.
 */
package app.ui.listeners

import android.view.View
import app.dialog.ConfirmDialog

/**
 * 确定点击监听器
 */
class ShowDismissClickListener(val dialog: ConfirmDialog, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            else -> {
                // 仅在对话框允许时关闭
                if (dialog.dismissible) dialog.dismiss()
            }
        }
    }
}
