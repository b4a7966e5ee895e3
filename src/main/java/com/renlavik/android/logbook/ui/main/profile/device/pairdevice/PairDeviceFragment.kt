/*
 * Runs the device pairing screen. On view creation it gets the view model, attaches the handlers
 * below to the view model's one-shot event streams and device rows, binds the layout and fills the
 * list adapter. It then applies the current Bluetooth client state to the view model and follows
 * later state changes. Last, it posts a pair event so the permission and Bluetooth checks start as
 * soon as the view exists. Row updates reach the adapter as diffs, so only changed rows are
 * rebound.
 */
package com.renlavik.android.logbook.ui.main.profile.device.pairdevice

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.DeviceListAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import app.databinding.PairDeviceBinding
import app.dialog.ErrorDialog
import app.ble.Event
import app.ble.EventObserver
import app.model.ActionState
import app.pairdevice.DeviceSelectedAction
import app.pairdevice.PairDeviceEventAction
import app.pairdevice.PairDeviceFragmentBase

class PairDeviceFragment : PairDeviceFragmentBase() {

    var viewModel: PairDeviceViewModel? = null
    var binding: PairDeviceBinding? = null
    private var adapter: DeviceListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // even if the fragment lives on.
        viewModel = ViewModelProvider(this).get(PairDeviceViewModel::class.java).apply {
            backEvents.observe(viewLifecycleOwner, this@PairDeviceFragment.backEvents)
            supportEvents.observe(viewLifecycleOwner, this@PairDeviceFragment.supportEvents)
            pairEvents.observe(viewLifecycleOwner, this@PairDeviceFragment.pairEvents)
            errorEvents.observe(viewLifecycleOwner, this@PairDeviceFragment.errorEvents)
            deviceRows.observe(viewLifecycleOwner, devicesObserver)
        }
        binding = PairDeviceBinding.inflate(inflater, container, false).apply {
            setViewModel(this@PairDeviceFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // This can still be null, because deviceRows is a switchMap whose value is only set once
        // it is actively observed; devicesObserver delivers the real list later.
        val rows = viewModel?.deviceRows?.value
        adapter = DeviceListAdapter().apply {
            val diff = DiffUtil.calculateDiff(DeviceListAdapter.DiffCallback(items, rows))
            items = rows
            diff.dispatchUpdatesTo(this)
            onPositionClick = DeviceSelectedAction(this@PairDeviceFragment)
            onAddDeviceClick = PairDeviceEventAction(this@PairDeviceFragment)
        }
        binding?.recyclerView?.adapter = adapter
        // With change animations off, a row whose selected or disabled flag flips is redrawn in
        // place without a cross-fade.
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }

        viewModel?.run {
            // The current state is applied first because the state-change stream reports only
            // later changes.
            onStateChanged(rxBleClient.state)
            // Each state change first stops the running scan, and onStateChanged then starts a new
            // one only in READY. The subscription joins disposables, so onCleared ends it.
            // Throwables that are not Exceptions are ignored.
            rxBleClient.observeStateChanges()
                .doOnNext { scanDisposable?.dispose() }
                .subscribe(
                    { state -> onStateChanged(state) },
                    { throwable ->
                        if (throwable is Exception) {
                            errorEvents.postValue(Event(throwable))
                        }
                    }
                ).apply { disposables.add(this) }
            // Posting here triggers pairEvents below, which starts the permission checks.
            pairEvents.postValue(Event(Unit))
        }

        return binding?.root
    }

    private val backEvents: EventObserver<Unit> = EventObserver {
        findNavController().navigateUp()
    }

    private val supportEvents: EventObserver<Unit> = EventObserver {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("https://www.app.example/support/")
        startActivity(intent)
    }

    private val pairEvents: EventObserver<Unit> = EventObserver {
        // Each check runs only after the one before succeeds: location permission and services,
        // then Bluetooth.
        requestLocationPermissions {
            requestBluetoothEnable { }
        }
    }

    /**
     * When the fragment has no context, no dialog is shown.
     */
    private val errorEvents: EventObserver<Exception> = EventObserver { error ->
        context?.apply { ErrorDialog(this as ContextWrapper, error).show() }
    }

    /**
     * The diff is computed against the old items before they are replaced, and items is set before
     * dispatching so that rebinds read the new list.
     */
    private val devicesObserver = Observer<List<ActionState>> { data ->
        adapter?.apply {
            val diff = DiffUtil.calculateDiff(DeviceListAdapter.DiffCallback(items, data))
            items = data
            diff.dispatchUpdatesTo(this)
        }
    }
}
