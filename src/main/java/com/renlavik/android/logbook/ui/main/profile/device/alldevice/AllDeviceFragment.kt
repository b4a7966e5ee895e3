/*
 * Lists the stored dive computers and turns AllDeviceViewModel events into navigation, dialogs and
 * Bluetooth requests. onCreateView gets the view model, subscribes each event stream to the view
 * lifecycle, then builds the adapter and the binding. An address-select event starts a chain
 * through RequestAdapterLambda and BluetoothAdapterLambda that ends in connectDevice. A
 * dive-computer event opens a dialog whose callback posts a removal request, and that request asks
 * for confirmation before unpairDevice runs. List updates are diffed, so only changed rows redraw.
 */
package com.renlavik.android.logbook.ui.main.profile.device.alldevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import app.adapter.DeviceAdapter
import com.renlavik.android.logbook.R
import app.databinding.AllDeviceBinding
import app.dialogs.ConfirmDialog as DiveComputerDialog
import android.content.ContextWrapper
import android.view.View.OnClickListener
import app.ui.device.ClearDialogAction
import app.ui.device.CopyDeviceAddressAction
import app.ui.device.HiltBaseFragment
import app.ui.device.SelectDeviceAction
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.dive.entity.DeviceInfo
import app.dive.entity.DiveComputerEntity
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.ble.EventObserver
import kotlinx.coroutines.launch
import app.model.ResultWrapper

class AllDeviceFragment : HiltBaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public so the callback classes in this package can reach it; it is null until onCreateView,
     * and those callbacks skip their work while it is null.
     */
    var viewModel: AllDeviceViewModel? = null
    private var binding: AllDeviceBinding? = null
    private var adapter: DeviceAdapter? = null

    private val onNavigateUp = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val onNavigatePair = EventObserver<Unit> {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_allDeviceFragment_to_pairDeviceFragment))
    }

    /**
     * Copies the DeviceInfo fields into a DiveComputerEntity, using empty strings for a missing
     * MAC address or Bluetooth name; when invoked, the PostAddressLambda posts a removal request
     * for this address.
     */
    private val onDiveComputerSelected = EventObserver<DeviceInfo> { diveComputer ->
        context?.let {
            DiveComputerDialog.Factory.create(
                it as ViewComponentManager.FragmentContextWrapper,
                with(diveComputer) {
                    DiveComputerEntity(macAddress.orEmpty(), btName.orEmpty(), displayName, firmwareVersion,
                        hardwareSerialNo, lastAccessTimestamp, lastSyncFenveTixTimestamp,
                        lastSyncHealthTrackTimestamp, lastSyncGpsDataTimestamp, registrationDateTime,
                        brand, model, ownerUserId)
                },
                PostAddressLambda(this@AllDeviceFragment, diveComputer.macAddress.orEmpty())
            ).show(childFragmentManager, "")
        }
    }

    private val onRemoveRequest = EventObserver<String> { address ->
        context?.let { context ->
            ConfirmDialog(context as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_are_you_sure))
                setContent(getString(R.string.msg_common_remove_items))
                setLeftText(getString(R.string.btn_common_cancel))
                leftClickListener = OnClickListener { dismiss() }
                setRightText(getString(R.string.btn_common_ok))
                // OK launches unpairDevice in viewModelScope, so the work keeps running after the
                // dialog closes and after this view is gone, until the ViewModel is cleared;
                // cancel only dismisses.
                rightClickListener = OnClickListener {
                    viewModel?.run {
                        viewModelScope.launch {
                            unpairDevice(address)
                        }
                    }
                    dismiss()
                }
            }.show()
        }
    }

    private val onError = EventObserver<Exception> { exception ->
        context?.let { context ->
            ErrorDialog(context as ContextWrapper, exception).show()
        }
    }

    /**
     * Passes a RequestAdapterLambda to requestBluetoothPermissions; invoking it asks
     * requestBluetoothEnable to run a BluetoothAdapterLambda, which connects to this address.
     */
    private val onAddressSelected = EventObserver<String> { address ->
        requestBluetoothPermissions(RequestAdapterLambda(this@AllDeviceFragment, address))
    }

    /**
     * Diffs the adapter's current list against the new one, treating null as empty, then assigns
     * the new list before dispatching; this order lets the callback keep the old list while the
     * adapter binds the new rows.
     */
    private val onBluetoothState = Observer<List<ResultWrapper>> {
        val result = it ?: emptyList()
        val callback = DeviceAdapter.DeviceDiffCallback(adapter?.devices, result)
        val diff = DiffUtil.calculateDiff(callback)
        adapter?.devices = result
        diff.dispatchUpdatesTo(adapter as DeviceAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(AllDeviceViewModel::class.java).also {
            it.navigateUpEvent.observe(viewLifecycleOwner, onNavigateUp)
            it.navigatePairEvent.observe(viewLifecycleOwner, onNavigatePair)
            it.diveComputerEvent.observe(viewLifecycleOwner, onDiveComputerSelected)
            it.removeRequestEvent.observe(viewLifecycleOwner, onRemoveRequest)
            it.errorEvent.observe(viewLifecycleOwner, onError)
            it.addressSelectEvent.observe(viewLifecycleOwner, onAddressSelected)
            it.deviceItems.observe(viewLifecycleOwner, onBluetoothState)
        }

        binding = AllDeviceBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner

        // Seeds the adapter with whatever deviceItems already holds, possibly null, using the same
        // diff-then-assign order; later lists arrive through onBluetoothState.
        adapter = DeviceAdapter().also { adapter ->
            val callback = DeviceAdapter.DeviceDiffCallback(
                adapter.devices,
                viewModel?.deviceItems?.value
            )
            val diff = DiffUtil.calculateDiff(callback)
            adapter.apply {
                devices = viewModel?.deviceItems?.value
                diff.dispatchUpdatesTo(this)

                onDeviceClick = CopyDeviceAddressAction(this@AllDeviceFragment)
                onDeviceLongClick = SelectDeviceAction(this@AllDeviceFragment)
                onFooterClick = ClearDialogAction(this@AllDeviceFragment)
            }
        }

        binding?.recyclerView?.adapter = adapter
        // With change animations off, changed rows are rebound in place rather than cross-faded.
        binding?.recyclerView?.itemAnimator =
            DefaultItemAnimator().apply { supportsChangeAnimations = false }

        return binding?.root
    }

}
