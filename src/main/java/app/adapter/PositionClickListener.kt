package app.adapter

import android.view.View

/**
 * Reports the row position fixed at bind time, not the holder's current adapter position.
 */
class PositionClickListener(
    private val owner: DeviceAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.onDeviceClick?.invoke(position)
    }
}
