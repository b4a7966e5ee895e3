package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the holder's adapter position at the time of the click: the list moves rows without
 * binding them again, so a position fixed at bind time would name another row.
 */
class PositionClickListener(
    private val owner: DeviceAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.onDeviceClick?.invoke(holder.adapterPosition)
    }
}
