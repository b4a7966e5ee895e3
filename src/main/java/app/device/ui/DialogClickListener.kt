package app.device.ui

import android.view.View
import dialog.SelectionDialog

// Kind 0 dismisses the dialog; any other kind forwards the click to the dialog's confirm listener.
class DialogClickListener(
    private val dialog: SelectionDialog,
    private val kind: Int
): View.OnClickListener {
    /**
     * The dialog is not dismissed here for non-zero kinds, and nothing happens when no confirm
     * listener is set.
     */
    override fun onClick(view: View?) {
        when (this.kind){
            0 ->{
                dialog.dismiss()
            }
            else -> {
                dialog.confirmListener?.onClick(view)
            }
        }
    }
}
