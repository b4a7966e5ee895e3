/*
 * Shows the tide list for the current device and turns the view model's one-shot events into
 * navigation, a message or a confirm dialog. onCreateView gets the TidesViewModel, subscribes
 * every event and tideItems against the view lifecycle, inflates the binding and builds the
 * adapter with the current items. Later list changes arrive through tideObserver, which diffs the
 * adapter's old items against the new list.
 */
package com.renlavik.android.logbook.ui.main.profile.device.tides

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import com.renlavik.android.logbook.R
import app.adapter.TideAdapter
import app.dialog.ConfirmDialog
import app.databinding.FragmentTidesBinding
import app.dialogs.MessageDialog
import app.ble.Event
import app.ble.EventObserver
import app.gallery.picker.DialogActionClickListener
import app.model.TideItem
import tides.TidesFragmentBase
import tides.MultiActionClickListener
import tides.TideDetailDirection
import tides.TidesRowClickLambda
import tides.TidesToggleSelectionLambda

class TidesFragment : TidesFragmentBase() {

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * Set only in onCreateView, so it must not be read before the view is created.
     */
    lateinit var viewModel: TidesViewModel
    private lateinit var binding: FragmentTidesBinding
    private lateinit var adapter: TideAdapter

    // Applies new tide items to the list with a calculated diff.
    private val tideObserver = Observer<List<TideItem>?> { tideItems ->
        val diffResult = DiffUtil.calculateDiff(TideAdapter.TideDiffCallback(adapter.items, tideItems))
        // Items are swapped after the diff has been computed from the old list and before
        // dispatch, so the adapter reports the new sizes when RecyclerView applies the updates.
        adapter.items = tideItems
        diffResult.dispatchUpdatesTo(adapter)
    }
    private val onNavigateUp = EventObserver<Unit> { findNavController().navigateUp() }
    private val onTideClick = EventObserver<Long> { findNavController().navigate(TideDetailDirection(it)) }
    private val onDownloadSuccess = EventObserver<Unit> { MessageDialog.Launcher.show(childFragmentManager, getString(R.string.lbl_download_tide_success)) }
    private val onDeleteRequest = EventObserver<Unit> {
        // No dialog is shown while the fragment has no context, and that context is cast to
        // ContextWrapper.
        context?.let { activity ->
            ConfirmDialog(activity as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_are_you_sure))
                setContent(getString(R.string.msg_common_remove_items))
                setLeftText(getString(R.string.btn_common_cancel))
                leftClickListener = DialogActionClickListener(this, 2)
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener = MultiActionClickListener(this@TidesFragment, 0, this)
            }.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are registered with viewLifecycleOwner, so each recreated view subscribes
        // afresh and the old ones drop off when that view is destroyed.
        viewModel = ViewModelProvider(this).get(TidesViewModel::class.java).also {
            it.backEvent.observe(viewLifecycleOwner, onNavigateUp)
            it.tideClickEvent.observe(viewLifecycleOwner, onTideClick)
            it.deleteEvent.observe(viewLifecycleOwner, onDeleteRequest)
            it.downloadEvent.observe(viewLifecycleOwner, onDownloadSuccess)
            it.tideItems.observe(viewLifecycleOwner, tideObserver)
        }
        binding = FragmentTidesBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setViewModel(this@TidesFragment.viewModel)
            // Lets layout expressions bound to the view model update with the view lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        adapter = TideAdapter().apply {
            val newItems = viewModel.tideItems.value
            // Seeds the list from whatever tideItems already holds, since LiveData delivers to
            // tideObserver only once the view is started.
            val diffResult = DiffUtil.calculateDiff(TideAdapter.TideDiffCallback(items, newItems))
            items = newItems
            diffResult.dispatchUpdatesTo(this)
            // A row toggles its delete tick in edit mode, otherwise opens the place.
            onItemClick = { item -> item?.let(TidesToggleSelectionLambda(this@TidesFragment)) }
            // "Set as current" (shown outside edit mode) saves the choice and asks for its tides.
            onActionClick = { item -> item?.let(TidesRowClickLambda(this@TidesFragment)) }
        }
        binding.tidesList.adapter = adapter
        binding.tidesList.itemAnimator = DefaultItemAnimator().apply {
            // Rows that change in place, such as a toggled tick, update without a cross-fade.
            supportsChangeAnimations = false
        }
        return binding.root
    }
}
