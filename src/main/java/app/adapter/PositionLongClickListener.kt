package app.adapter

import android.view.View

class PositionLongClickListener(
    private val owner: DeviceAdapter,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val callback = owner.onDeviceLongClick
        // The event counts as consumed only when a callback is set, so without one the default
        // long-press handling still runs.
        return if (callback != null) {
            callback.invoke(position)
            true
        } else {
            false
        }
    }
}
