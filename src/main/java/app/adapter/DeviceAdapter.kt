/*
 * Shows a list of ResultWrapper devices followed by one footer row for pairing, with the last
 * position always given view type 1 and the pair layout. Device rows show an icon chosen from the
 * serial number's WatchModel, the Bluetooth name, and one of two buttons depending on the item's
 * visible flag. Clicks and long presses report the holder's adapter position at the moment of the
 * event through PositionClickListener and PositionLongClickListener, while the footer calls
 * onFooterClick. DeviceDiffCallback pads both lists by one for the footer so its sizes match
 * getItemCount.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.ResultWrapper
import app.ble.missionLabel
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosMenuItem
import model.types.WatchModel

class DeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both device callbacks receive an adapter position, not a device; the caller indexes devices
     * with it.
     */
    var onDeviceLongClick: ((Int) -> Unit)? = null
    var onDeviceClick: ((Int) -> Unit)? = null
    var onFooterClick: (() -> Unit)? = null

    var devices: List<ResultWrapper>? = null

    // One extra row for the pairing footer.
    override fun getItemCount(): Int {
        // Example: three devices give four rows, positions 0 to 2 for devices and 3 for the
        // footer; a null list still gives the single footer row at position 0.
        return (devices?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks the footer; every other position is a device row of type 0.
        return if (position == itemCount - 1) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as DeviceHolder

        // The footer binds only its pair button; the device views are left untouched.
        if (getItemViewType(position) == 1) {
            holder.pairMenuItem?.setOnClickListener { onFooterClick?.invoke() }
        } else {
            val item = devices?.getOrNull(position)
            val computer = item?.destination

            holder.deviceIcon?.let {
                // The icon resource comes from the model that the hardware serial number maps to.
                val watchModel = WatchModel.fromSerialNo(computer?.hardwareSerialNo.orEmpty())
                it.setImageResource(watchModel.displayDrawableRes)
            }

            // Both the type label and the name come from computer.btName.
            val deviceType = computer?.btName
            holder.deviceTypeText?.text = deviceType.missionLabel()

            val deviceName = computer?.btName
            holder.deviceNameText?.text = deviceName

            // The visible flag shows exactly one of the two buttons: true hides set-as-current and
            // shows current, false does the reverse; enabled puts set-as-current into its loading
            // state.
            holder.setAsCurrentButton?.visibility = if (item?.visible == true) View.GONE else View.VISIBLE
            holder.setAsCurrentButton?.loading = item?.enabled == true
            holder.setAsCurrentButton?.setOnClickListener(PositionClickListener(this, holder))

            val currentVisible = item?.visible == true
            holder.currentButton?.visibility = if (currentVisible) View.VISIBLE else View.GONE

            // A long press anywhere on the row counts as handled only when onDeviceLongClick is
            // set.
            holder.container?.setOnLongClickListener(PositionLongClickListener(this, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same view type check picks the layout, so the pair layout is inflated only for the
        // footer.
        val layoutId: Int = if (viewType == 1) {
            R.layout.item_device_navigate_pair
        } else {
            R.layout.item_device_all
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return DeviceHolder(view)
    }

    /**
     * Every view is looked up as nullable because one holder class serves both layouts;
     * findViewById returns null for ids the inflated layout lacks, and the bind code skips those
     * with safe calls.
     */
    class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pairMenuItem = itemView.findViewById<AtmosMenuItem?>(R.id.btn_pair)

        val container = itemView.findViewById<ConstraintLayout?>(R.id.cl_container)

        val deviceIcon = itemView.findViewById<ImageView?>(R.id.iv_device_icon)
        val deviceTypeText = itemView.findViewById<TextView?>(R.id.tv_device_type)
        val deviceNameText = itemView.findViewById<TextView?>(R.id.tv_device_name)

        val setAsCurrentButton = itemView.findViewById<AtmosButton?>(R.id.btn_device_set_as_current)
        val currentButton = itemView.findViewById<AtmosButton?>(R.id.btn_device_current)
    }

    class DeviceDiffCallback(
        private val oldDevices: List<ResultWrapper>?,
        private val newDevices: List<ResultWrapper>?
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return (oldDevices?.size ?: 0) + 1
        }

        override fun getNewListSize(): Int {
            return (newDevices?.size ?: 0) + 1
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The footer's position lies one past the end of each device list, so getOrNull yields
            // null and any pair involving the footer is not the same item.
            val oldItem = oldDevices?.getOrNull(oldItemPosition) ?: return false
            val newItem = newDevices?.getOrNull(newItemPosition) ?: return false

            val oldDestination = oldItem.destination
            val newDestination = newItem.destination

            // Identity covers the flags and every compared destination field, including the access
            // timestamp, so any such change shows as a removal plus an insertion.
            return oldItem.visible == newItem.visible &&
                    oldItem.enabled == newItem.enabled &&
                    oldDestination.macAddress == newDestination.macAddress &&
                    oldDestination.btName == newDestination.btName &&
                    oldDestination.firmwareVersion == newDestination.firmwareVersion &&
                    oldDestination.lastAccessTimestamp == newDestination.lastAccessTimestamp &&
                    oldDestination.hardwareSerialNo == newDestination.hardwareSerialNo
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // True when both positions are footers or both are devices, the footer being the last
            // index of each padded list.
            val oldFooter = (oldItemPosition == oldListSize - 1)
            val newFooter = (newItemPosition == newListSize - 1)

            return oldFooter == newFooter
        }
    }
}
