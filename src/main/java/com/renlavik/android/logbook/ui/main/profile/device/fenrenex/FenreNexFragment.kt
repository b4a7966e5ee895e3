/*
 * Shows the watch notification switches bound to FenreNexViewModel. onCreateView gets the view
 * model and turns its navigateBackEvent into a navigate-up. It then inflates and binds the layout,
 * loads the switch values, and saves after every change to any of the six switch LiveData. Every
 * observer uses viewLifecycleOwner, so all of them stop when the view is destroyed.
 */
package com.renlavik.android.logbook.ui.main.profile.device.fenrenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.FenreNexBinding
import androidx.navigation.fragment.NavHostFragment
import app.ble.EventObserver
import fenrenex.HiltFenreNexFragmentBase

class FenreNexFragment : HiltFenreNexFragmentBase() {
    var viewModel: FenreNexViewModel? = null
    var binding: FenreNexBinding? = null

    // Goes back once the view model signals that it is done.
    val navigateBackObserver: EventObserver<Unit> = EventObserver<Unit> {
        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(FenreNexViewModel::class.java)
        viewModel?.navigateBackEvent?.observe(viewLifecycleOwner, navigateBackObserver)
        binding = FenreNexBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        // Needed so the binding observes the view model's LiveData and updates the switches.
        binding?.lifecycleOwner = viewLifecycleOwner
        // The switches come from the watch, and each change is written back to it.
        viewModel?.load()
        viewModel?.run { listOf(alarmEnabled, vibrateEnabled, soundEnabled, lightEnabled, smsEnabled, emailEnabled) }
            ?.forEach { it.observe(viewLifecycleOwner) { viewModel?.save() } }
        return binding?.root
    }
}
