package app.device.ui

import android.view.View
import app.dialog.RecyclerBottomSheetDialog

// Kind 0 dismisses the dialog; any other kind forwards the click to the dialog's left button listener.
class DialogClickListener(
    private val dialog: RecyclerBottomSheetDialog,
    private val kind: Int
): View.OnClickListener {
    /**
     * The dialog is not dismissed here for non-zero kinds, and nothing happens when no left
     * button listener is set.
     */
    override fun onClick(view: View?) {
        when (this.kind){
            0 ->{
                dialog.dismiss()
            }
            else -> {
                dialog.leftClickListener?.onClick(view)
            }
        }
    }
}
