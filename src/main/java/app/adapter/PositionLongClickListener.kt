package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Reports the holder's adapter position at the time of the long press, as PositionClickListener. */
class PositionLongClickListener(
    private val owner: DeviceAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val callback = owner.onDeviceLongClick
        // The event counts as consumed only when a callback is set, so without one the default
        // long-press handling still runs.
        return if (callback != null) {
            callback.invoke(holder.adapterPosition)
            true
        } else {
            false
        }
    }
}
