/*
 * Runs a list screen driven by MyPelsaLinViewModel. onCreateView gets the view model and connects
 * each of its LiveData streams to a handler field on the fragment. It then inflates the data-bound
 * layout, attaches a MyPelsaLinAdapter to the recycler and asks the view model to refresh.
 * Navigation, search text, confirm dialogs and error dialogs all start from view-model events.
 * Handlers that touch the binding or the context reach them through null checks.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SwitchingObserver
import androidx.navigation.fragment.findNavController
import app.adapter.MyPelsaLinAdapter
import app.ble.EventObserver
import app.databinding.MyPelsaLinBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.gps.ChangeObserver
import app.ui.listeners.DismissDialogClickListener
import com.renlavik.android.logbook.R
import mydivesite.DialogClickListener
import mydivesite.PelsaLinSaveLambda
import mydivesite.HiltMyPelsaLinFragment
import mydivesite.SelectedCountLambda

class MyPelsaLinFragment : HiltMyPelsaLinFragment() {
    /**
     * All three stay null until onCreateView sets them, and every use in this class goes through
     * safe calls.
     */
    var viewModel: MyPelsaLinViewModel? = null
    var binding: MyPelsaLinBinding? = null
    var adapter: MyPelsaLinAdapter? = null

    val navigateBackEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    val openAddEvent = EventObserver<Unit> {
        val action = MyPelsaLinFragmentDirections.actionToAddAppPelsaLinFragment()
        findNavController().navigate(action)
    }

    /**
     * The event's coordinates are narrowed with toFloat before they are passed to the edit
     * destination, so they lose precision.
     */
    val editEvent = EventObserver<PelsaLinArgs> {
        val action = MyPelsaLinFragmentDirections.actionToLanvaRenFragment(
            it.pelsaLinName, it.pelsaLinType, it.latitude.toFloat(), it.longitude.toFloat()
        )
        findNavController().navigate(action)
    }

    @SuppressLint("NotifyDataSetChanged")
    val dataSetChangedObserver = ChangeObserver(10, this)

    val emptyStateObserver = SwitchingObserver(11, this)

    val deleteConfirmEvent = EventObserver<List<String>> {
        // If the fragment is no longer attached to a context, the event is dropped without showing
        // a dialog.
        val context = context ?: return@EventObserver
        val dialog = ConfirmDialog(context as ContextWrapper)
        // Back presses and outside taps do not close the dialog, so the user must pick one of its
        // two buttons.
        dialog.setCancelable(false)
        dialog.setTitleText(getString(R.string.lbl_common_are_you_sure))
        dialog.setContent(getString(R.string.msg_common_remove_items))
        dialog.setLeftText(getString(R.string.btn_common_cancel))
        dialog.leftClickListener = DismissDialogClickListener(dialog, 2)
        dialog.setRightText(getString(R.string.btn_common_ok))
        // The right button receives the event's list of items, so the confirmation applies to the
        // items the view model asked about.
        dialog.rightClickListener = DialogClickListener(this, it, dialog, 0)
        dialog.show()
    }

    val setSearchText = EventObserver<String> {
        binding?.textLocation?.text = it
    }

    val clearSearchView = EventObserver<Unit> {
        binding?.textLocation?.text = ""
    }

    val errorEvent = EventObserver<Exception> {
        val context = context ?: return@EventObserver
        val dialog = ErrorDialog(context as ContextWrapper, it)
        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
        // recreation and keeps its state.
        viewModel = ViewModelProvider(this)[MyPelsaLinViewModel::class.java]
        // These observers are bound to the view lifecycle. They are removed when the view is
        // destroyed, so the next onCreateView does not stack duplicates.
        viewModel?.navigateBackEvent?.observe(viewLifecycleOwner, navigateBackEvent)
        viewModel?.openAddEvent?.observe(viewLifecycleOwner, openAddEvent)
        viewModel?.pelsaLinEvent?.observe(viewLifecycleOwner, editEvent)
        viewModel?.filteredDiveSites?.observe(viewLifecycleOwner, dataSetChangedObserver)
        viewModel?.emptyState?.observe(viewLifecycleOwner, emptyStateObserver)
        viewModel?.deleteConfirmEvent?.observe(viewLifecycleOwner, deleteConfirmEvent)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorEvent)
        viewModel?.setSearchText?.observe(viewLifecycleOwner, setSearchText)
        viewModel?.clearSearchView?.observe(viewLifecycleOwner, clearSearchView)
        binding = MyPelsaLinBinding.inflate(inflater, container, false).apply {
            setViewModel(this@MyPelsaLinFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // A null item animator turns off RecyclerView's change animations when the list contents
        // update.
        binding?.recyclerSites?.itemAnimator = null
        adapter = MyPelsaLinAdapter().apply {
            // The adapter starts from whatever list the view model already holds, which may be
            // null before the first load. Later changes arrive through the filteredDiveSites observer.
            submitList(viewModel?.filteredDiveSites?.value)
            onItemClick = PelsaLinSaveLambda(this@MyPelsaLinFragment)
            onListChanged = SelectedCountLambda(this@MyPelsaLinFragment)
        }
        binding?.recyclerSites?.adapter = adapter

        // The refresh is requested only after the adapter is attached, so the reloaded list has
        // somewhere to go.
        viewModel?.refreshDiveSites()

        return binding?.root
    }
}
