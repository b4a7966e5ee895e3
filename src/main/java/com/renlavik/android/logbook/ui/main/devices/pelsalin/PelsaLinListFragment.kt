/*
 * Shows a list of PelsaLin items that can switch between a browse mode, where tapping a row opens
 * its editor, and a multi-select mode for deleting several items. Two adapters share one
 * RecyclerView, and the isMultiSelectMode observer swaps them. A SelectionTracker keyed by String
 * ids sends every selection change to PelsaLinListViewModel, which owns the selected set,
 * select-all state and deletion. Tabs filter both adapters with the same key, and the counter is
 * redrawn after each filter or list change. Deletion goes from the delete button through a confirm
 * dialog that shares this fragment's view model, and comes back as uiState events.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentPelsaLinListBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListViewModel.UiState
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.extentions.show
import app.ble.EventObserver
import com.renlavik.android.logbook.util.livedata.Status
import com.renlavik.android.logbook.util.widgets.AlertBottomDialogFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import xlet.android.librares.kotlin.utils.navigation.navigate

class PelsaLinListFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Scoped to this fragment, so ConfirmDeleteDialog, which asks its parent fragment for the same
     * class, gets this instance.
     */
    internal val mViewModel: PelsaLinListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PelsaLinListViewModel::class.java)
    }

    private val bindingHolder = AutoClearedBinding<FragmentPelsaLinListBinding>(this)

    private lateinit var selectionTracker: SelectionTracker<String>

    /**
     * Built lazily and reads selectionTracker when a row is tapped, so a tap must not come before
     * onViewCreated assigns the tracker.
     */
    internal val selectableAdapter: SelectablePelsaLinListAdapter by lazy {
        SelectablePelsaLinListAdapter(dispatcherProvider, mViewModel.selectedItems) { type, item ->
            when (type) {
                OnClickPelsaLinType.CLICK_ITEM -> {
                    // A tap on a row starts a selection only when none exists yet, so the first
                    // tap selects that item's id.
                    if (!selectionTracker.hasSelection()) selectionTracker.select(item.id)
                }
            }
        }
    }

    /**
     * Browse-mode adapter: a tap opens the editor for that item instead of selecting it.
     */
    internal val displayAdapter: PelsaLinListAdapter by lazy {
        PelsaLinListAdapter(dispatcherProvider) { type, item ->
            when (type) {
                OnClickPelsaLinType.CLICK_ITEM -> requireActivity().navigate(
                    PelsaLinListFragmentDirections.actionPelsaLinEditor(item._pelsaLinId).apply {
                        pelsaLinId = item.id
                    }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPelsaLinListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Held in the auto-cleared holder, so later callbacks go through the nullable _value and
        // do nothing once the view is gone.
        bindingHolder._value = binding
        return binding.root
    }

    @ExperimentalCoroutinesApi
    @InternalCoroutinesApi
    @FlowPreview
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = bindingHolder._value ?: return
        binding.viewModel = mViewModel

        // Set before either adapter is attached so the selectable adapter has an owner once it is
        // shown.
        selectableAdapter.lifecycleOwner = viewLifecycleOwner
        // The view always starts in browse mode; the isMultiSelectMode observer below replaces
        // this adapter when the mode is on.
        binding.recyclerView.adapter = displayAdapter
        // The builder gets the selectable adapter's key provider and String storage, which match
        // the String ids that setSelection and selectAll receive.
        selectionTracker = SelectionTracker.Builder(
            "edit_dive_site_list",
            binding.recyclerView,
            selectableAdapter.itemKeyProvider,
            object : ItemDetailsLookup<String>() {
                // Returns null for touches outside a row or on holders that are not
                // MultiSelectionPelsaLinListHolder, so only rows of the selectable adapter can
                // start or extend a selection.
                override fun getItemDetails(e: MotionEvent): PelsaLinListItemDetail? {
                    return bindingHolder._value?.recyclerView?.let { recyclerView ->
                        (recyclerView.findChildViewUnder(e.x, e.y)?.let { view ->
                            recyclerView.findContainingViewHolder(view)
                        } as? MultiSelectionPelsaLinListHolder)?.itemDetail
                    }
                }
            },
            StorageStrategy.createStringStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build().also { tracker ->
                selectableAdapter.tracker = tracker
                // Each kind of change sends the whole current selection to the view model, so
                // selectedItems always mirrors the tracker.
                tracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {

                    override fun onSelectionChanged() {
                        mViewModel.setSelection(tracker.selection)
                    }

                    override fun onSelectionCleared() {
                        mViewModel.setSelection(tracker.selection)
                    }

                    override fun onSelectionRefresh() {
                        mViewModel.setSelection(tracker.selection)
                    }

                    override fun onSelectionRestored() {
                        mViewModel.setSelection(tracker.selection)
                    }

                    override fun onItemStateChanged(key: String, selected: Boolean) {
                        // Removing any one item while select-all is on turns select-all off, so
                        // the button no longer claims that everything is selected.
                        if (!selected && mViewModel.selectAll.value == true)
                            mViewModel.turnOffSelectAll()
                    }
                })
                // Called after the observer is attached, so if the view model restores the tracker
                // from savedInstanceState, onSelectionRestored sends the restored ids on.
                mViewModel.tryRestoreSelectionTracker(savedInstanceState, tracker)
            }
        binding.btnSelectAll.setOnClickListener {
            // A null selectAll counts as off, so the first press passes true; the ids come from
            // the selectable adapter's current list.
            mViewModel.selectAll(
                mViewModel.selectAll.value != true,
                selectionTracker,
                selectableAdapter.getIdSet()
            )
        }
        binding.btnDelete.setOnClickListener {
            mViewModel.showConfirmDelete()
        }
        with(binding.tabLayout) {
            // Tabs are added in enum order, so tab.position can index values() in onTabSelected.
            PelsaLinListFilterTab.values().forEach { addTab(PelsaLinListFilterTab.createTab(this, it)) }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Clearing first stops items from the previous filter from staying selected
                    // while hidden.
                    selectionTracker.clearSelection()
                    lifecycleScope.launch {
                        PelsaLinListFilterTab.values()[tab.position].filter.let { filter ->
                            displayAdapter.filter(filter)
                            // The counter is redrawn after the selectable adapter filters, because
                            // its total is that adapter's itemCount.
                            selectableAdapter.filter(filter) { displayCounter() }
                        }
                    }
                }
            })
        }

        binding.toolbar.setNavigationOnClickListener {
            // With multi-select on, the navigation button only leaves that mode; a false or null
            // value goes back.
            when (mViewModel.isMultiSelectMode.value) {
                true -> mViewModel.toggleMultiSelectMode()
                else -> doBack()
            }
        }
        // Both items toggle the same mode; the observer below shows just one of them at a time.
        binding.toolbar.menu.apply {
            findItem(R.id.action_setting).setOnMenuItemClickListener {
                mViewModel.toggleMultiSelectMode()
                true
            }
            findItem(R.id.action_done).setOnMenuItemClickListener {
                mViewModel.toggleMultiSelectMode()
                true
            }
        }

        // Redraws the counter whenever the view model's selection changes, for example 2 of 5 rows
        // gives getSelectionDisplay(2, 5).
        mViewModel.selectedItems.observe(viewLifecycleOwner, Observer(::displayCounter))
        mViewModel.myDiveSites.observe(viewLifecycleOwner, Observer {
            lifecycleScope.launch {
                // Both adapters get every new list so switching modes shows the same data; the
                // counter is redrawn after the selectable list changes.
                displayAdapter.modifyList(it)
                selectableAdapter.modifyList(it) { displayCounter() }
            }
        })
        mViewModel.isMultiSelectMode.observe(viewLifecycleOwner, Observer { isMultiSelectMode ->
            setMenuItemVisible(R.id.action_done, isMultiSelectMode)
            setMenuItemVisible(R.id.action_setting, !isMultiSelectMode)
            // Row details come only from MultiSelectionPelsaLinListHolder rows, so a selection can
            // only be made while the selectable adapter is attached.
            binding.recyclerView.adapter = when (isMultiSelectMode) {
                true -> selectableAdapter
                else -> displayAdapter
            }
        })

        mViewModel.apiStatus.observe(viewLifecycleOwner, Observer { status ->
            if (status.status == Status.ERROR) {
                // Shows the exception as text in a long toast; other statuses show nothing.
                Toast.makeText(requireContext(), "${status.exception}", Toast.LENGTH_LONG).show()
            }
        })

        mViewModel.uiState.observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                // Shown in childFragmentManager so the dialog's requireParentFragment() returns
                // this fragment and its view model.
                UiState.ConfirmDelete -> ConfirmDeleteDialog.build(requireContext()).show(childFragmentManager)
                UiState.GoBack -> doBack()
                is UiState.DeleteFail -> AlertBottomDialogFragment.Builder(requireContext())
                    .setIcon(R.drawable.illus_popup_error)
                    .setTitle(R.string.lbl_connect_fail)
                    .setPositiveButtonText(R.string.btn_common_cancel)
                    .build().show(childFragmentManager)
                // A successful delete needs no action here.
                UiState.DeleteSuccess -> {
                }
                else -> Unit
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the tracker store its selection in outState under its builder id.
        selectionTracker.onSaveInstanceState(outState)
    }

    internal fun setMenuItemVisible(@IdRes id: Int, isVisible: Boolean) {
        bindingHolder._value?.run {
            toolbar.menu.findItem(id).isVisible = isVisible
        }
    }

    /**
     * Defaults to the tracker's current selection so the filter and list callbacks can call it
     * with no argument.
     */
    private fun displayCounter(selection: Selection<String> = selectionTracker.selection) {
        bindingHolder._value?.run {
            tvSelectCount.text =
                MyListViewModel.getSelectionDisplay(selection.size(), selectableAdapter.itemCount)
        }
    }

    /**
     * Confirmation sheet whose positive button deletes the selection held in the parent fragment's
     * view model.
     */
    class ConfirmDeleteDialog : AlertBottomDialogFragment(), Injectable {

        companion object {
            fun build(context: Context): ConfirmDeleteDialog {
                val builder = Builder(context)
                    .setIcon(R.drawable.illus_popup_delete)
                    .setTitle(R.string.lbl_common_are_you_sure)
                    .setMessage(R.string.msg_device_delete_my_pelsalin_reminder)
                    .setPositiveButtonText(
                        R.string.btn_common_delete,
                        R.color.btn_detele
                    )
                    .setNegativeButtonText(R.string.btn_common_cancel)
                // Made with the no-argument constructor, with the builder's icon, texts and button
                // colour attached to it by Builder.attachArg.
                return ConfirmDeleteDialog().also { dialog -> Builder.attachArg(builder, dialog) }
            }
        }

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * Scoped to the parent fragment so the dialog shares the same PelsaLinListViewModel
         * instance and deletes the selection held there.
         */
        private val viewModel: PelsaLinListViewModel by lazy {
            ViewModelProvider(
                requireParentFragment(),
                viewModelFactory
            ).get(PelsaLinListViewModel::class.java)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                // Only the positive button deletes; any other button closes the sheet without a
                // view model call.
                DialogInterface.BUTTON_POSITIVE -> viewModel.deleteSelection()
            }
        }
    }

    /**
     * Entry order sets tab order and the position lookup; All carries a null filter and the other
     * tabs a string key that is sent to both adapters.
     */
    enum class PelsaLinListFilterTab(@StringRes val displayRes: Int, val filter: String?) {
        All(
            R.string.btn_common_all,
            null
        ),
        Scuba(
            R.string.lbl_common_dive_type_scuba,
            "scuba"
        ),
        Free(
            R.string.lbl_common_dive_type_free_dive,
            "free"
        ),
        Gauge(
            R.string.lbl_common_dive_type_gauge,
            "gauge"
        );

        companion object {
            /**
             * Only creates the tab with its localized label; the caller adds it to the layout.
             */
            fun createTab(tabLayout: TabLayout, tab: PelsaLinListFilterTab): TabLayout.Tab =
                tabLayout.newTab().apply { text = tabLayout.context.getString(tab.displayRes) }
        }
    }
}
