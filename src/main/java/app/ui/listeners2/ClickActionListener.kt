package app.ui.listeners2

import android.view.View
import app.adapter.CertificationAdapter
import app.dialog.FirmwareDialog
import app.dialog.RecyclerBottomSheetDialog
import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment
import com.renlavik.android.logbook.view.AtmosNav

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
            1 -> (target as PickerDialog).clickListener?.onClick(v)
            2 -> (target as MapDisplayFragment).dismiss()
            3 -> (target as CertificationAdapter).clickAction?.invoke()
            4 -> (target as RecyclerBottomSheetDialog).dismiss()
            5 -> {
                val dialog = target as FirmwareDialog
                // While not dismissible, the dialog ignores this click.
                if (dialog.dismissible) {
                    dialog.dismiss()
                }
            }
            else -> (target as AtmosNav).actionClickListener?.onClick(v)
        }
    }
}
