/*
 * Hosts the heart rate zone settings screen. It creates the EvnoTorViewModel and subscribes to its
 * navigate-up, success and error events. It then inflates and binds the layout and starts the
 * first fetch. The screen's navigation and dialogs are all driven by those three ViewModel events.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.evnotor

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.R
import app.databinding.EvnoTorBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.ble.EventObserver
import app.evnotor.EvnoTorFragmentBase
import kotlinx.coroutines.launch

class EvnoTorFragment : EvnoTorFragmentBase() {

    private lateinit var viewModel: EvnoTorViewModel
    private lateinit var binding: EvnoTorBinding

    private val navigateUpEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    /**
     * On success it shows a dialog with only the right-hand OK button. Because the dialog cannot
     * be cancelled, OK is the way out, and tapping it dismisses the dialog and navigates up.
     */
    private val successEvent = EventObserver<Unit> {
        context?.let { ctx ->
            ConfirmDialog(ctx as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_successful))
                setLeftVisibility(View.GONE)
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener = View.OnClickListener {
                    dismiss()
                    findNavController().navigateUp()
                }
                setCancelable(false)
            }.show()
        }
    }

    /**
     * The exception is passed to ErrorDialog as is. If the fragment has no context, nothing is
     * shown.
     */
    private val errorEvent = EventObserver<Exception> {
        context?.let { ctx ->
            ErrorDialog(ctx as ContextWrapper, it).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(EvnoTorViewModel::class.java)
        viewModel.apply {
            // The observers are registered before the fetch below is launched, so any event that
            // fetch posts has a subscriber.
            navigateUpEvent.observe(viewLifecycleOwner, this@EvnoTorFragment.navigateUpEvent)
            successEvent.observe(viewLifecycleOwner, this@EvnoTorFragment.successEvent)
            errorEvent.observe(viewLifecycleOwner, this@EvnoTorFragment.errorEvent)
        }
        binding = EvnoTorBinding.inflate(
            inflater,
            container,
            false
        )
        binding.apply {
            bindViewModel(this@EvnoTorFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // The fetch runs in viewModelScope rather than a fragment scope, so it is tied to the
        // ViewModel's lifetime, not the view's.
        viewModel.viewModelScope.launch {
            viewModel.fetchEvnoTor()
        }
        return binding.root
    }
}
