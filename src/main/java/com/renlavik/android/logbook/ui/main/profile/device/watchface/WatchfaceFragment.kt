/*
 * Lists the available watchfaces and marks the one the device uses. When the view is created,
 * observers are attached for navigation, type selection, Bluetooth permission requests, the busy
 * state and the item list. The adapter is then filled from the list's current value. Last, a
 * Bluetooth callback event is set so that reading the in-use watchface starts with a permission
 * request. While the model reports busy, a sheet that can't be cancelled stays on screen.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchface

import app.adapter.WatchfaceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import com.renlavik.android.logbook.R
import app.databinding.WatchfaceBinding
import app.ble.EventObserver
import app.hilt.ObserverDispatcher
import androidx.lifecycle.Observer
import app.ble.Event
import app.dialogs.BaseBottomSheetDialog
import app.navigation.watchface.HiltWatchfaceFragment
import app.navigation.watchface.WatchfaceResultObserver
import app.navigation.watchface.WatchfaceToEditorAction

class WatchfaceFragment : HiltWatchfaceFragment() {
    lateinit var viewModel: WatchfaceViewModel
    private lateinit var binding: WatchfaceBinding
    lateinit var adapter: WatchfaceAdapter

    private val navigateUpAction = EventObserver<Unit> {
        findNavController().navigateUp()
    }
    private val typeSelectedAction = EventObserver<Int> {
        findNavController().navigate(WatchfaceToEditorAction(it))
    }

    private val bluetoothCallbackAction = EventObserver<String> {
        requestBluetoothPermissions(WatchfaceBluetoothRequest(this, it))
    }

    private var busyDialog: BaseBottomSheetDialog? = null

    /**
     * While the watch is read, a sheet that can't be cancelled says so; it closes when busy ends.
     */
    private val busyObserver = Observer<Boolean?> { busy ->
        if (busy == true) {
            // The null check stops repeated true values from stacking sheets. False or null
            // dismisses the sheet and clears the reference, so the next busy period builds a fresh
            // one.
            if (busyDialog == null) {
                busyDialog = BaseBottomSheetDialog.Builder(requireContext()).apply {
                    cancelable = false
                    setTitle(R.string.lbl_device_syncing)
                    setMessage(R.string.msn_dont_turn_off_device)
                }.build().also { it.show(childFragmentManager, "") }
            }
        } else {
            busyDialog?.dismiss()
            busyDialog = null
        }
    }
    private val listObserver = ObserverDispatcher(8, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(WatchfaceViewModel::class.java).apply {
            navigateUpEvent.observe(viewLifecycleOwner,
                navigateUpAction)
            typeSelectedEvent.observe(viewLifecycleOwner,
                typeSelectedAction)
            bluetoothCallbackEvent.observe(viewLifecycleOwner,
                bluetoothCallbackAction)
            busy.observe(viewLifecycleOwner, busyObserver)
            watchfaces.observe(viewLifecycleOwner, listObserver)
        }
        binding = DataBindingUtil.inflate<WatchfaceBinding>(inflater,
            R.layout.fragment_watchface, container, false).apply {
            setViewModel(this@WatchfaceFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // The adapter is filled from whatever value the list holds right now. It diffs that value
        // against the adapter's existing items and dispatches the changes, so the view starts from
        // the list's current state.
        val adapter = WatchfaceAdapter()
        this@WatchfaceFragment.adapter = adapter
        val items = viewModel.watchfaces.value
        val diffResult = DiffUtil.calculateDiff(
            WatchfaceAdapter.WatchfaceDiffCallback(adapter.items, items))
        adapter.items = items
        diffResult.dispatchUpdatesTo(adapter)
        val resultObserver = WatchfaceResultObserver(this)
        // Null items are ignored; every other clicked item goes to the result observer.
        adapter.onItemClick = { item -> item?.let(resultObserver) }

        binding.watchfaceList.adapter = adapter
        // With change animations off, a rebound item is not cross-faded, for example when its
        // selected flag flips.
        binding.watchfaceList.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }

        // The value is set after bluetoothCallbackAction is registered, so this key reaches it and
        // a Bluetooth permission request is made with it.
        viewModel.bluetoothCallbackEvent.value = Event("BLUETOOTH_CALLBACK_GET_IN_USE_WATCHFACE")
        return binding.root
    }
}
