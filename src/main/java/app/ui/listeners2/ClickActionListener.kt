package app.ui.listeners2

import android.view.View
import app.dialog.FirmwareDialog
import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment

// Shared click handler; the mode selects what the target is and what the click does.
class ClickActionListener(
    private val mode: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * Each mode casts target to one fixed type, so a target of another type throws
     * ClassCastException. Mode 0 serves TimeFrameDialog's left button.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> (target as TimeFrameDialog).leftClickListener?.onClick(v)
            2 -> (target as MapDisplayFragment).dismiss()
            5 -> {
                val dialog = target as FirmwareDialog
                // While not dismissible, the dialog ignores this click.
                if (dialog.cancelable) {
                    dialog.dismiss()
                }
            }
            // Modes 1, 3, 4 and the default served dialogs and adapters of other versions that
            // nothing in this one constructs; they are left out.
        }
    }
}
