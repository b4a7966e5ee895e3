/*
 * Shows ActionState entries as device pair rows followed by one fixed support row, which is
 * present even when items is null. Row type is chosen by position: the last position uses the
 * support layout and every other one the pair layout. DiffCallback adds the same extra row to both
 * list sizes, so its positions line up with the adapter's. Connect taps go through ClickDispatcher
 * with the row position, and the support row reaches onAddDeviceClick through
 * DispatchClickListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ClickDispatcher
import app.model.ActionState
import app.ble.missionLabel
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosMenuItem

class DeviceListAdapter : RecyclerView.Adapter<DeviceListAdapter.ViewHolder>() {
    var items: List<ActionState>? = null
    var onPositionClick: ((Int) -> Unit)? = null
    var onAddDeviceClick: (() -> Unit)? = null

    // One extra row at the end for the support item
    override fun getItemCount(): Int = (items?.size ?: 0) + 1

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // With two items the count is 3, so position 2 is type 1, the support row, and
            // positions 0 and 1 are type 0.
            itemCount - 1 -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(when (viewType) {
                1 -> R.layout.item_device_support
                else -> R.layout.item_device_pair
            },parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // On the support row the position equals items.size, so item and device are null here.
        val item = items?.getOrNull(position)
        val device = item?.action

        holder.deviceType?.text = device?.name.missionLabel()
        holder.deviceName?.text = device?.name.orEmpty()
        // visible marks a connected device: it hides the connect button and shows the connected
        // one, while enabled turns on the connect button's loading state.
        holder.connectButton?.visibility = if (item?.visible == true) View.GONE else View.VISIBLE
        holder.connectButton?.loading = item?.enabled == true
        holder.connectButton?.setOnClickListener(ClickDispatcher(position, 2, this))
        holder.connectedButton?.visibility = if (item?.visible == true) View.VISIBLE else View.GONE
        // Kind 0 makes DispatchClickListener cast this adapter and call onAddDeviceClick; when the
        // layout has no btn_support view the safe call skips this.
        holder.supportItem?.setOnClickListener(DispatchClickListener(0, this))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deviceType: TextView? = view.findViewById(R.id.tv_device_type)
        val deviceName: TextView? = view.findViewById(R.id.tv_device_name)
        val connectButton: AtmosButton? = view.findViewById(R.id.btn_device_connect)
        val connectedButton: AtmosButton? = view.findViewById(R.id.btn_device_connected)
        val supportItem: AtmosMenuItem? = view.findViewById(R.id.btn_support)
    }

    class DiffCallback(private val oldItems: List<ActionState>?, private val newItems: List<ActionState>?) : DiffUtil.Callback() {
        // Only the trailing support rows match each other
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            (oldItemPosition == getOldListSize() - 1) == (newItemPosition == getNewListSize() - 1)

        /**
         * For the support row getOrNull returns null, so this yields false and the support row is
         * always rebound after a diff.
         */
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val oldDevice = oldItem?.action
            val newItem = newItems?.getOrNull(newItemPosition)
            val newDevice = newItem?.action
            return oldItem != null && newItem != null &&
                    oldItem.visible == newItem.visible &&
                    oldItem.enabled == newItem.enabled &&
                    oldDevice?.name == newDevice?.name &&
                    oldDevice?.macAddress == newDevice?.macAddress &&
                    oldDevice?.bluetoothDevice == newDevice?.bluetoothDevice
        }

        override fun getOldListSize(): Int = (oldItems?.size ?: 0) + 1

        override fun getNewListSize(): Int = (newItems?.size ?: 0) + 1
    }
}
