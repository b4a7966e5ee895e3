/*
 * Shows an editor screen for one record chosen by a navigation argument, and links a data-bound
 * layout to a view model built by an injected factory. onCreateView inflates the binding and
 * stores it in a holder. onViewCreated reads it back, fills the type dropdown, wires the
 * copy-location button and asks the view model to load the record. It then watches the view
 * model's uiState to go back, open a map or show a confirmation dialog.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentPelsaLinEditorBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel.UiState
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.extentions.show
import app.ble.EventObserver
import com.renlavik.android.logbook.util.widgets.AlertBottomDialogFragment
import javax.inject.Inject

class PelsaLinEditorFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is injected before the first access in onViewCreated.
     */
    private val mViewModel: PelsaLinEditorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PelsaLinEditorViewModel::class.java)
    }

    /**
     * onViewCreated reads the binding from here, so onCreateView must fill it first.
     */
    private val bindingHolder = AutoClearedBinding<FragmentPelsaLinEditorBinding>(this)

    private val clipboardManager by lazy {
        // Lazy because requireContext fails before the fragment is attached; the result is
        // nullable, hence the safe call below.
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPelsaLinEditorBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        bindingHolder._value = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the holder is empty, all of this setup is skipped, including loading the record.
        bindingHolder._value?.apply {
            viewModel = mViewModel
            toolbar.setNavigationOnClickListener { doBack() }

            // Labels appear in this order: scuba, free dive, gauge.
            val diveTypeList =
                listOf(
                    R.string.lbl_common_dive_type_scuba,
                    R.string.lbl_common_dive_type_free_dive,
                    R.string.lbl_common_dive_type_gauge,
                ).map {
                    requireContext().getString(it)
                }

            val diveTypeAdapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    diveTypeList
                )

            (tilType.editText as? AutoCompleteTextView)?.setAdapter(diveTypeAdapter)

            btnCopyGps.setOnClickListener {
                // Copies whatever tvLocation shows now; with no clipboard service nothing is
                // copied, yet gpsCopied still runs.
                clipboardManager?.setPrimaryClip(
                    ClipData.newPlainText(
                        "gps",
                        tvLocation.text
                    )
                )
                mViewModel.gpsCopied()
            }

            val args: PelsaLinEditorFragmentArgs =
                PelsaLinEditorFragmentArgs.fromBundle(requireArguments())
            // This runs each time the view is recreated, not only once per fragment.
            mViewModel.initPelsaLin(args.pelsaLinId)
        }

        mViewModel.uiState.observe(
            viewLifecycleOwner,
            EventObserver { uiState ->
                when (uiState) {
                    // None needs no action.
                    UiState.None -> return@EventObserver
                    UiState.Back -> doBack()
                    is UiState.ViewMap -> {
                        // The map opens at the coordinates carried by the event.
                        MapDisplayFragment.build(uiState.initLat, uiState.initLng)
                            .show(childFragmentManager)
                    }
                    UiState.DialogCopied -> {
                        AlertBottomDialogFragment.Builder(requireContext())
                            .setIcon(R.drawable.illus_popup_success)
                            .setTitle(R.string.lbl_common_copied)
                            .setMessage(R.string.lbl_common_copied_location_successful)
                            .setPositiveButtonText(R.string.lbl_common_ok)
                            .build()
                            .show(childFragmentManager)
                    }
                }
            }
        )
    }
}
