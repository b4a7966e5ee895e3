/*
 * Lists dive computers in a RecyclerView and shows, for each row, whether that computer is the
 * device AtmosManager currently holds and what its connection state is. Rows are diffed by
 * DiveComputer.DIFF_ITEM_CALLBACK. When attached, the adapter takes a LayoutInflater and the
 * view-tree LifecycleOwner and hands them to every holder it creates. Each holder merges its bound
 * item with the manager's current device and connection state into deviceConnectStatus and maps
 * that to a label in statusString. Clicks go through the ItemActionListener set on the holder's
 * binding.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.ListDeviceBinding
import com.renlavik.android.logbook.model.vo.DiveComputer
import com.renlavik.android.logbook.ui.DataBoundViewHolder
import com.renlavik.android.logbook.util.bluetooth.getRemoteDevice
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.bluetooth.manager.ConnectionState

@Suppress("MemberVisibilityCanBePrivate")
class ConnectedDeviceAdapter(
    private val mAtmosManager: AtmosManager,
    private val mItemActionListener: ItemActionListener
) :
    ListAdapter<DiveComputer, ConnectedDeviceAdapter.DeviceViewHolder>(DiveComputer.DIFF_ITEM_CALLBACK) {
    /**
     * Set in onAttachedToRecyclerView and cleared on detach. onCreateViewHolder needs it to be
     * non-null, so holders can only be created while the adapter is attached.
     */
    private var inflater: LayoutInflater? = null
    /**
     * The lifecycle owner found in the RecyclerView's view tree. It stays null if the tree has
     * none, and it is passed on to every holder as it is.
     */
    private var owner: LifecycleOwner? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (inflater == null) {
            inflater = LayoutInflater.from(recyclerView.context)
        }
        owner = recyclerView.findViewTreeLifecycleOwner()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        owner = null
        inflater = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        // The non-null assertion throws if this is called while detached, because inflater is only
        // set between attach and detach.
        return DeviceViewHolder(inflater!!, parent, owner, mAtmosManager, mItemActionListener)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        // Only pushes the item into the holder's diveComputer LiveData; the observers set up in
        // the holder's init then recompute the connection status.
        holder.bind(getItem(position))
    }

    class DeviceViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner?,
        atmosManager: AtmosManager,
        itemActionListener: ItemActionListener
    ) :
        DataBoundViewHolder<ListDeviceBinding>(
            lifecycleOwner,
            ListDeviceBinding.inflate(layoutInflater, viewGroup, false)
        ) {

        /**
         * The item currently bound. Every bind replaces its value, which runs the status
         * calculation again.
         */
        val diveComputer: MutableLiveData<DiveComputer> by lazy { MutableLiveData<DiveComputer>() }
        private val _currentDevice: LiveData<BluetoothDevice> by lazy { atmosManager.currentDevice }
        private val _currentState: LiveData<ConnectionState> by lazy { atmosManager.connectionState }
        /**
         * The merged status for this row. It is DISCONNECTED unless the manager's current device
         * matches this item's MAC address; in that case it mirrors the manager's connection state.
         */
        val deviceConnectStatus: MediatorLiveData<ConnectionState> by lazy { MediatorLiveData<ConnectionState>() }

        /**
         * Only GATT_READY shows the connected label. CONNECTING, CONNECTED and INITIALIZING all
         * show the connecting label, and any other state, such as DISCONNECTED, shows the
         * disconnected label.
         */
        val statusString: LiveData<String> by lazy {
            deviceConnectStatus.map {
                val context = binding.root.context
                when (it) {
                    ConnectionState.GATT_READY -> context.getString(R.string.lbl_device_state_connected)
                    ConnectionState.CONNECTING -> context.getString(R.string.lbl_device_state_connecting)
                    ConnectionState.CONNECTED -> context.getString(R.string.lbl_device_state_connecting)
                    ConnectionState.INITIALIZING -> context.getString(R.string.lbl_device_state_connecting)
                    else -> context.getString(R.string.lbl_device_state_disconnected)
                }
            }
        }

        fun bind(data: DiveComputer) {
            diveComputer.value = data
        }

        // The serial number suffix after the first five characters encodes the device colour
        fun deviceIcon() =
            when (diveComputer.value?.serialNumber?.substring(5)) {
                "RED" -> ContextCompat.getDrawable(binding.root.context, R.drawable.img_device_small_red)
                "BSB" -> ContextCompat.getDrawable(binding.root.context, R.drawable.img_device_small_black)
                "GSB" -> ContextCompat.getDrawable(binding.root.context, R.drawable.img_device_small_white)
                "GKB" -> ContextCompat.getDrawable(binding.root.context, R.drawable.img_device_small_blackgold)
                "BLU" -> ContextCompat.getDrawable(binding.root.context, R.drawable.img_device_small_blu)
                else -> ContextCompat.getDrawable(binding.root.context, R.drawable.img_device_small_black)
            }

        /**
         * Both sources first remove _currentState. MediatorLiveData rejects adding the same source
         * again with a different observer, and a row that no longer matches must stop following
         * the manager's state.
         */
        init {
            // Follow the manager's connection state only while the connected device is this item's computer
            deviceConnectStatus.addSource(diveComputer) {
                deviceConnectStatus.removeSource(_currentState)
                val originDevice = _currentDevice.value

                if (originDevice == null) {
                    deviceConnectStatus.value = ConnectionState.DISCONNECTED
                } else {
                    // Example: the manager holds device X and this row is rebound from X's
                    // computer to another one. The old _currentState source is dropped, no new one
                    // is added, and the row shows DISCONNECTED.
                    if (originDevice == getRemoteDevice(it.macAddress)) {
                        deviceConnectStatus.addSource(_currentState) {
                            deviceConnectStatus.value = it
                        }
                    } else {
                        deviceConnectStatus.value = ConnectionState.DISCONNECTED
                    }
                }
            }

            // Runs when the manager switches or clears its device and checks the computer already
            // bound to this row. With no item bound, the comparison is made against null and the
            // row shows DISCONNECTED.
            deviceConnectStatus.addSource(_currentDevice) {
                deviceConnectStatus.removeSource(_currentState)
                if (it == null) {
                    deviceConnectStatus.value = ConnectionState.DISCONNECTED
                    return@addSource
                }
                val currentComputer = diveComputer.value

                // BluetoothDevice equality compares addresses, so this matches when the item's MAC
                // resolves to the manager's current device.
                if (it == currentComputer?.let { getRemoteDevice(it.macAddress) }) {
                    deviceConnectStatus.addSource(_currentState) {
                        deviceConnectStatus.value = it
                    }
                } else {
                    deviceConnectStatus.value = ConnectionState.DISCONNECTED
                }
            }

            // Click handlers in the row layout reach the host through this listener.
            binding.itemAction = itemActionListener
        }
    }

    /**
     * The sync and more callbacks take a ConnectionState along with the computer. The fragment's
     * sync handler uses it to skip connecting when the computer is already GATT_READY.
     */
    interface ItemActionListener {
        fun onItemClick(computer: DiveComputer)
        fun onMoreClick(computer: DiveComputer, status: ConnectionState)
        fun onSyncClick(computer: DiveComputer, status: ConnectionState)
    }
}
