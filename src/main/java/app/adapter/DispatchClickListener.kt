package app.adapter

import android.view.View
import app.dialog.SelectDiveDialog
import com.renlavik.android.logbook.view.AtmosNav

/**
 * kind picks the target type: 0 expects a DeviceListAdapter, 1 an AtmosNav, anything else a
 * SelectDiveDialog. A target of the wrong type throws ClassCastException on click.
 */
class DispatchClickListener constructor(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as DeviceListAdapter).onAddDeviceClick?.invoke()
            1 -> (target as AtmosNav).onRight1ClickListener?.onClick(v)
            else -> (target as SelectDiveDialog).freeDiveClickListener?.onClick(v)
        }
    }
}
