/*
 * Lists BLE scan results in a RecyclerView and reports the tapped result to a listener.
 * ListAdapter diffs each submitted list with scanResultDiff, so rows are matched by MAC address.
 * Each view holder keeps its current result in LiveData and exposes the scan record derived from
 * it. The inflater is created only when the adapter is attached, so holders can be created only
 * after that.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.ListScanResultBinding
import com.renlavik.android.logbook.ui.DataBoundViewHolder
import com.polidea.rxandroidble2.scan.ScanRecord
import com.polidea.rxandroidble2.scan.ScanResult

class NewDeviceAdapter(
    private val mOwner: LifecycleOwner,
    private val mOnSelectScanResultListener: OnSelectScanResultListener
) : ListAdapter<ScanResult, NewDeviceAdapter.ScanResultViewHolder>(scanResultDiff) {
    private var mInflater: LayoutInflater? = null

    /**
     * The inflater comes from the first RecyclerView attached and is then reused for every holder.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(recyclerView.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanResultViewHolder {
        // The !! relies on onAttachedToRecyclerView having run before any holder is created.
        return ScanResultViewHolder(mInflater!!, parent, mOwner)
    }

    override fun onBindViewHolder(holder: ScanResultViewHolder, position: Int) {
        holder.bind(getItem(position), mOnSelectScanResultListener)
    }

    class ScanResultViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ) : DataBoundViewHolder<ListScanResultBinding>(
        lifecycleOwner,
        ListScanResultBinding.inflate(layoutInflater, viewGroup, false)
    ) {
        private val mScanResult = MutableLiveData<ScanResult>()
        /**
         * The mapped record follows each new value set by bind, but only while something observes
         * it.
         */
        val scanRecord: LiveData<ScanRecord> = mScanResult.map { scanResult ->
            scanResult.scanRecord
        }

        fun bind(scanResult: ScanResult, selectScanResultListener: OnSelectScanResultListener) {
            mScanResult.value = scanResult
            // The click reads mScanResult when the tap happens, so a recycled holder reports the
            // result it is currently bound to.
            itemView.setOnClickListener {
                selectScanResultListener.onSelectResult(mScanResult.value)
            }
        }
    }

    interface OnSelectScanResultListener {
        fun onSelectResult(scanResult: ScanResult?)
    }

    companion object {
        val scanResultDiff = object : DiffUtil.ItemCallback<ScanResult>() {
            override fun areItemsTheSame(oldItem: ScanResult, newItem: ScanResult): Boolean {
                // Two entries are the same row when their MAC addresses match, even if they come
                // from different scans.
                return oldItem.bleDevice.macAddress == newItem.bleDevice.macAddress
            }

            override fun areContentsTheSame(oldItem: ScanResult, newItem: ScanResult): Boolean {
                // Only the BluetoothDevice objects are compared, so changes in other fields of the
                // scan result do not count as changed content.
                return oldItem.bleDevice.bluetoothDevice == newItem.bleDevice.bluetoothDevice
            }
        }
    }
}
