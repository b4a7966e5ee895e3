package com.renlavik.android.logbook.ui.main.profile.device.watchface

import app.adapter.WatchfaceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.EntryViewModel
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import com.renlavik.android.logbook.R
import app.databinding.WatchfaceBinding
import decoration.WatchfaceItemDecoration
import app.ble.EventObserver
import app.hilt.ObserverDispatcher
import activities.support.FragmentUpdateObserver
import app.navigation.watchface.HiltWatchfaceFragment
import app.navigation.watchface.WatchfaceResultObserver
import app.navigation.watchface.WatchfaceToEditorAction

/**
 * Lists the watch faces. Choosing a type opens its editor, and a Bluetooth callback event asks for
 * Bluetooth permission first.
 */
class WatchfaceFragment : HiltWatchfaceFragment() {
    private lateinit var viewModel: WatchfaceViewModel
    private lateinit var binding: WatchfaceBinding
    private lateinit var adapter: WatchfaceAdapter
    private lateinit var itemDecoration: WatchfaceItemDecoration

    private val navigateUpAction = EventObserver<Unit> {
        findNavController().navigateUp()
    }
    private val typeSelectedAction = EventObserver<Int> {
        findNavController().navigate(WatchfaceToEditorAction(it))
    }

    private val bluetoothCallbackAction = EventObserver<String> {
        // The event's string is passed to the permission observer.
        requestBluetoothPermissions(LiveDataToRequestBluetoothObserver(this, it))
    }

    private val busyObserver = FragmentUpdateObserver(13, this)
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
            viewModel = this@WatchfaceFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        val adapter = WatchfaceAdapter()
        this@WatchfaceFragment.adapter = adapter
        // The first fill diffs the adapter's starting items against the value available now. Later
        // changes arrive through listObserver.
        val items = viewModel.watchfaces.value
        val diffResult = DiffUtil.calculateDiff(
            WatchfaceAdapter.WatchfaceDiffCallback(adapter.items, items))
        adapter.items = items
        diffResult.dispatchUpdatesTo(adapter)
        adapter.onItemClick =
            WatchfaceResultObserver(this)

        binding.watchfaceList.adapter = adapter
        // With change animations off, toggling the selection redraws rows without a cross-fade.
        binding.watchfaceList.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }

        // This comes after bluetoothCallbackEvent is observed above.
        EntryViewModel.notifyWithLog("BLUETOOTH_CALLBACK_GET_IN_USE_WATCHFACE",
            viewModel.bluetoothCallbackEvent)
        return binding.root
    }
}
