package app.ui.listeners2

import android.view.View

// Mode 0 forwards to the reset listener, any other mode toggles the "to" date picker.
class TimeFrameClickListener(
    private val dialog: TimeFrameDialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Only toDateVisible is flipped; updateVisibility applies it together with the other flags.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> dialog.resetClickListener?.onClick(v)
            else -> {
                dialog.toDateVisible = !dialog.toDateVisible
                dialog.updateVisibility()
            }
        }
    }
}
