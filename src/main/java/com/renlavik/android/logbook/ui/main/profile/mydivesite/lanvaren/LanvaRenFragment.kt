/*
 * Shows one saved site from its navigation arguments and reacts to one-shot events from
 * LanvaRenViewModel. onCreateView obtains the view model, subscribes three handlers to its event
 * LiveData, inflates and binds the layout, then copies the Bundle arguments into the view model's
 * LiveData fields. The handlers navigate up, open another destination with the chosen coordinates,
 * or copy text to the clipboard and confirm it in a dialog. Observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.databinding.LanvaRenBinding
import lanvaren.PelsaLinMapAction
import lanvaren.HiltLanvaRenFragment
import app.model.Coordinates
import app.ble.EventObserver
import app.ui.listeners.MainDismissClickListener

import com.renlavik.android.logbook.R

import app.dialog.ConfirmDialog

class LanvaRenFragment : HiltLanvaRenFragment() {

    private var viewModel: LanvaRenViewModel? = null

    private var binding: LanvaRenBinding? = null

    private val navigateUpEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    /**
     * Both coordinates are converted to Float before the navigation action is built.
     */
    private val locationSelectedEvent = EventObserver<Coordinates> { args ->
        val directions = PelsaLinMapAction(
            args.latitude.toFloat(),
            args.longitude.toFloat()
        )
        findNavController().navigate(directions)
    }

    private val copyLocationEvent = EventObserver<String> { text ->
        context?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // The label only describes the clip; the copied text is whatever string the event
            // carried.
            val clipboardLabel = "gps"
            val clipData = ClipData.newPlainText(clipboardLabel, text)
            clipboard?.setPrimaryClip(clipData)

            ConfirmDialog(it as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_copied))
                setContent(getString(R.string.lbl_common_copied_location_successful))
                setLeftVisibility(View.GONE)
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener = MainDismissClickListener(this, 0)
            }.show()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(LanvaRenViewModel::class.java)
        viewModel?.navigateUpEvent?.observe(viewLifecycleOwner, navigateUpEvent)
        viewModel?.locationSelectedEvent?.observe(viewLifecycleOwner, locationSelectedEvent)
        viewModel?.copyLocationEvent?.observe(viewLifecycleOwner, copyLocationEvent)
        binding = LanvaRenBinding.inflate(inflater, container, false)
        binding?.setVm(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner

        // fromBundle throws IllegalArgumentException if any of the four keys is missing; with no
        // arguments at all, the view model fields stay unset.
        arguments?.let { arguments ->
            val args = LanvaRenFragmentArgs.LanvaRenFragmentArgsFactory.fromBundle(arguments)
            viewModel?.pelsaLinName?.value = args.pelsaLinName
            viewModel?.pelsaLinType?.value = args.pelsaLinType
            // Widening Float to Double keeps the Float's rounding, so only about seven significant
            // digits of the original coordinate survive.
            viewModel?.latitude?.value = args.latitude.toDouble()
            viewModel?.longitude?.value = args.longitude.toDouble()
        }
        return binding?.root
    }

}
