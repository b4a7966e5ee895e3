package app.ui.listeners2

import android.view.View

// Mode 0 toggles the "from" date picker, any other mode dismisses the dialog.
class DialogClickListener(
    private val dialog: TimeFrameDialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Only fromDateVisible changes; updateVisibility then applies all flags.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.fromDateVisible = !dialog.fromDateVisible
                dialog.updateVisibility()
            }
            else -> dialog.dismiss()
        }
    }
}
