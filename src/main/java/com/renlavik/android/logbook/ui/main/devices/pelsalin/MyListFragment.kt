/*
 * Shows the view model's lists in a RecyclerView and switches between a read-only adapter and a
 * selectable adapter when multi-select mode changes. Filter tabs, the search box and the view
 * model's list updates all go to both adapters, and a SelectionTracker built over the selectable
 * adapter reports every selection change back to MyListViewModel. The view model's one-shot UI
 * states pick which nested bottom dialog to show. Each dialog is shown through
 * childFragmentManager and asks its parent fragment for MyListViewModel, so its button clicks
 * reach the same view model instance as this fragment.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentMyListBinding
import com.renlavik.android.logbook.databinding.LayoutMyListSyncProgressBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.extentions.show
import app.ble.EventObserver
import com.renlavik.android.logbook.util.livedata.Status
import com.renlavik.android.logbook.util.widgets.AlertBottomDialogFragment
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import kotlinx.coroutines.launch

import xlet.android.librares.kotlin.utils.navigation.navigate

/**
 * Needs viewModelFactory and dispatcherProvider injected before mViewModel or either adapter is
 * first read, because their lazy initialisers use them.
 */
class MyListFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Scoped to this fragment, which makes it the instance the nested dialogs reach through
     * requireParentFragment().
     */
    private val mViewModel: MyListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyListViewModel::class.java)
    }

    private val bindingHolder = AutoClearedBinding<FragmentMyListBinding>(this)

    /**
     * Assigned only in onViewCreated; onSaveInstanceState checks isInitialized before using it,
     * but displayCounter's default argument and the adapter click callbacks do not.
     */
    private lateinit var selectionTracker: SelectionTracker<Long>

    /**
     * Observed with the fragment itself as owner, not the view, so it can fire while no view
     * exists; setMenuItemVisible does nothing in that case because the binding is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.isUnderSearch.observe(this, Observer {
            setMenuItemVisible(R.id.action_setting, !it)
            setMenuItemVisible(R.id.action_add, !it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentMyListBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Everything in onViewCreated, setMenuItemVisible and displayCounter reads the binding
        // through this holder, so this must happen before they run.
        bindingHolder._value = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingHolder._value?.let { binding ->
            binding.viewModel = mViewModel
            // Starts on the read-only adapter; the isMultiSelectMode observer below swaps adapters
            // from then on.
            binding.recyclerView.adapter = displayAdapter
            selectableAdapter.lifecycleOwner = viewLifecycleOwner
            //create tracker
            val tracker = SelectionTracker.Builder(
                "edit_my_list",
                binding.recyclerView,
                selectableAdapter.itemKeyProvider,
                object : ItemDetailsLookup<Long>() {
                    // Returns null when the touch is not over a MultiSelectionMyListHolder, such
                    // as while displayAdapter is attached, so the tracker ignores those touches.
                    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
                        return bindingHolder._value?.run {
                            recyclerView.findChildViewUnder(e.x, e.y)?.let {recyclerView.findContainingViewHolder(it)}
                                ?.let { it as? MultiSelectionMyListHolder }
                                ?.itemDetail
                        }
                    }
                },
                StorageStrategy.createLongStorage(),
            ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()
                .also {
                    selectableAdapter.tracker = it
                }
            // Every selection callback except onItemStateChanged copies the tracker's whole
            // current selection into the view model, so the view model always holds a full
            // snapshot rather than a list of changes.
            tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onItemStateChanged(key: Long, selected: Boolean) {
                    // Deselecting any single item while select-all is on turns the select-all flag
                    // off, so the button state matches a partial selection.
                    if (!selected && mViewModel.selectAll.value == true) {
                        mViewModel.turnOffSelectAll()
                    }
                }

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
            })

            // Runs before selectionTracker is assigned and before the listeners below exist.
            mViewModel.tryRestoreSelectionTracker(savedInstanceState, tracker)
            selectionTracker = tracker

            binding.btnSelectAll.setOnClickListener {
                // Toggles the current flag, treating null as off: with selectAll null or false
                // this passes true, together with the adapter's full id set.
                mViewModel.selectAll(!(mViewModel.selectAll.value ?: false), selectionTracker, selectableAdapter.idSet)
            }
            binding.btnUpdateTo.setOnClickListener {
                mViewModel.showUpdateTo()
            }
            binding.btnDelete.setOnClickListener {
                mViewModel.showConfirmDelete()
            }
            // In multi-select mode the navigation button only leaves that mode; otherwise it goes
            // back.
            binding.toolbar.setNavigationOnClickListener {
                if (mViewModel.isMultiSelectMode.value == true) {
                    mViewModel.toggleMultiSelectMode()
                } else {
                    doBack()
                }
            }

            binding.tabLayout.let { tabLayout ->
                MyListFilterTab.values().forEach { tab ->
                    tabLayout.addTab(MyListFilterTab.createTab(tabLayout, tab))
                }
                // Falls back to the first tab, All, when no position was stored; the index is also
                // used directly into MyListFilterTab.values(), so it must stay below the tab
                // count.
                val tabIndex = mViewModel.tabPosition.value ?: 0
                tabLayout.selectTab(tabLayout.getTabAt(tabIndex))
                // The listener is added only after selectTab, so it is not told about this
                // restored selection; this block applies the restored filter to both adapters
                // itself.
                lifecycleScope.launch {
                    val restoredFilter = MyListFilterTab.values()[tabIndex].filter
                    displayAdapter.filter(restoredFilter)
                    // The counter is refreshed only in the callback passed to filter, so it uses
                    // the selectable adapter's item count after the filter has been applied.
                    selectableAdapter.filter(restoredFilter) { displayCounter() }
                }
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Clears the selection before changing the filter, so items hidden by the
                        // new tab never stay selected.
                        selectionTracker.clearSelection()
                        val position = tab.position
                        mViewModel.tabPosition.value = position
                        lifecycleScope.launch {
                            val filter = MyListFilterTab.values()[position].filter
                            displayAdapter.filter(filter)
                            selectableAdapter.filter(filter) { displayCounter() }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                    override fun onTabReselected(tab: TabLayout.Tab) = Unit

                })
            }

            binding.toolbar.run {
                this.menu.run {
                    // The settings item and the done item both toggle multi-select mode; which one
                    // is visible depends on the mode, as set in the isMultiSelectMode observer.
                    findItem(R.id.action_setting).setOnMenuItemClickListener {
                        mViewModel.toggleMultiSelectMode()
                        true
                    }
                    findItem(R.id.action_done).setOnMenuItemClickListener {
                        mViewModel.toggleMultiSelectMode()
                        true
                    }
                    findItem(R.id.action_add).setOnMenuItemClickListener {
                        requireActivity().navigate(MyListFragmentDirections.actionMyListEditor())
                        true
                    }
                    findItem(R.id.action_search).actionView.run {
                        // Throws ClassCastException if the menu's search action view is not a
                        // SearchView.
                        this as SearchView
                        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                            // Submitting and typing both write the query; returning false leaves
                            // the SearchView's own handling in place.
                            override fun onQueryTextSubmit(newText: String?): Boolean {
                                mViewModel.searchFilter.value = newText
                                return false
                            }

                            override fun onQueryTextChange(newText: String?): Boolean {
                                mViewModel.searchFilter.value = newText
                                return false
                            }
                        })
                        // Closing writes null while opening writes an empty string, so a
                        // just-opened search and a closed one set different values.
                        setOnCloseListener {
                            mViewModel.searchFilter.value = null
                            false
                        }
                        setOnSearchClickListener {
                            mViewModel.searchFilter.value = ""
                        }
                    }
                }
            }
            mViewModel.selectedItems.observe(viewLifecycleOwner) { selection ->
                displayCounter(selection)
            }
            mViewModel.myLists.observe(viewLifecycleOwner) {
                // The list is passed to both adapters, one after the other, inside one coroutine;
                // the counter is refreshed only after the selectable adapter reports it is done.
                lifecycleScope.launch {
                    displayAdapter.modifyList(it)
                    selectableAdapter.modifyList(it) { displayCounter() }
                }
            }
            // Search text goes only to the read-only adapter, which is why search and multi-select
            // mode do not have to agree.
            mViewModel.searchFilter.observe(viewLifecycleOwner){
                lifecycleScope.launch {
                    displayAdapter.filter(name = it)
                }
            }
            // Multi-select mode hides add, settings and search, shows done, and sets the
            // selectable adapter on the list; leaving the mode reverses each of these.
            mViewModel.isMultiSelectMode.observe(viewLifecycleOwner) {
                setMenuItemVisible(R.id.action_done, it)
                setMenuItemVisible(R.id.action_setting, !it)
                setMenuItemVisible(R.id.action_add, !it)
                setMenuItemVisible(R.id.action_search, !it)
                binding.recyclerView.adapter = if (it) selectableAdapter else displayAdapter
            }
            mViewModel.apiStatus.observe(viewLifecycleOwner) { resource ->
                if (resource.status == Status.ERROR) {
                    // Uses the exception's string form as the message, so an error with no
                    // exception shows the text "null".
                    Toast.makeText(
                        requireContext(),
                        "${resource.exception}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Each dialog goes into childFragmentManager, which lets the dialog's
            // requireParentFragment() resolve to this fragment and share its view model.
            mViewModel.uiState.observe(viewLifecycleOwner, EventObserver { state ->
                when (state) {
                    MyListViewModel.UiState.BleSyncing -> MyListSyncProgressDialog.build(requireContext())
                        .show(childFragmentManager)
                    MyListViewModel.UiState.BleDisconnect -> BleDisconnectDialog.build(requireContext())
                        .show(childFragmentManager)
                    is MyListViewModel.UiState.BleSyncFail -> BleSyncFailDialog.build(requireContext(), state.e)
                        .show(childFragmentManager)
                    MyListViewModel.UiState.ConfirmDelete -> ConfirmDeleteDialog.build(requireContext())
                        .show(childFragmentManager)
                    is MyListViewModel.UiState.DeleteFail -> BleSyncFailDialog.build(requireContext(), state.e)
                        .show(childFragmentManager)
                    MyListViewModel.UiState.MultiUpdateTo -> MultiUpdateToDialog.build(requireContext())
                        .show(childFragmentManager)
                    MyListViewModel.UiState.GoBack -> doBack()
                    MyListViewModel.UiState.DeleteSuccess -> {}
                    MyListViewModel.UiState.BleSyncSuccess -> AlertBottomDialogFragment.Builder(requireContext())
                        .setIcon(R.drawable.illus_popup_success)
                        .setTitle(R.string.lbl_common_successful)
                        .setMessage(R.string.lbl_download_mylist_success)
                        .setPositiveButtonText(R.string.lbl_common_ok)
                        .setPositiveButtonIcon(R.drawable.ic_ok)
                        .build().show(childFragmentManager)
                    MyListViewModel.UiState.MultiUpdateSuccess -> {
                        // Clears the selection before showing the success dialog, so the updated
                        // items are no longer selected once the dialog is up.
                        selectionTracker.clearSelection()
                        AlertBottomDialogFragment.Builder(requireContext())
                            .setIcon(R.drawable.illus_popup_success)
                            .setTitle(R.string.lbl_common_successful)
                            .setMessage(R.string.msg_add_my_pelsalin_successful)
                            .setPositiveButtonText(R.string.lbl_common_ok)
                            .setPositiveButtonIcon(R.drawable.ic_ok)
                            .build().show(childFragmentManager)
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The tracker may not exist yet if the state is saved before onViewCreated has built it.
        if (::selectionTracker.isInitialized) {
            selectionTracker.onSaveInstanceState(outState)
        }
    }

    private val selectableAdapter: SelectableMyListAdapter by lazy {
        SelectableMyListAdapter(
            dispatcherProvider,
            mViewModel.apiStatusMap,
            mViewModel.selectedItems
        ) { onClickType, myList ->
            when (onClickType) {
                OnClickType.CLICK_ITEM -> {
                    // A click selects the item only when nothing is selected, so the first tap can
                    // start a selection; taps while a selection exists are left to the tracker.
                    if (!selectionTracker.hasSelection()) {
                        selectionTracker.select(myList.myList._id)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Shares apiStatusMap with the selectable adapter but is not given the selection data.
     */
    private val displayAdapter: MyListAdapter by lazy {
        MyListAdapter(dispatcherProvider, mViewModel.apiStatusMap) { onClickType, myList ->
            when (onClickType) {
                // Opens the editor for this item's id; the add menu item opens the same
                // destination without an id.
                OnClickType.CLICK_ITEM ->
                    requireActivity().navigate(
                        MyListFragmentDirections.actionMyListEditor(
                        ).apply { this.myListId = myList.myList._id }
                    )
                OnClickType.CLICK_ACTION ->
                    lifecycleScope.launch {
                        mViewModel.doClickMyList(myList)
                    }
                else -> {}
            }
        }
    }

    /**
     * Does nothing once the binding has been cleared, which makes it usable from observers that
     * outlive the view.
     */
    private fun setMenuItemVisible(@IdRes id: Int, isVisible: Boolean) {
        bindingHolder._value?.run {
            toolbar.menu.findItem(id).setVisible(isVisible)
        }
    }

    /**
     * The default argument reads the tracker at call time; the selectedItems observer passes its
     * own snapshot instead. With 2 items selected out of 5 shown, it passes 2 and 5 to
     * getSelectionDisplay.
     */
    private fun displayCounter(selection: Selection<Long> = selectionTracker.selection) {
        bindingHolder._value?.run {
            tvSelectCount.text =
                MyListViewModel.getSelectionDisplay(selection.size(), selectableAdapter.itemCount)
        }
    }

    /**
     * Cannot be cancelled, and any button calls doPopUp, because onClick ignores which button was
     * pressed.
     */
    class BleDisconnectDialog : AlertBottomDialogFragment(), Injectable {
        companion object {
            fun build(context: Context): BleDisconnectDialog {
                val builder = Builder(context)
                    .setCancelable(false)
                    .setIcon(R.drawable.illus_popup_warning)
                    .setTitle(R.string.msg_keep_your_device_connected)
                    .setMessage(R.string.msg_not_to_interrupt_edit_mylist)
                    .setPositiveButtonText(R.string.btn_common_continue)
                    .setPositiveButtonIcon(R.drawable.ic_continue)
                // The builder's settings are attached to the new instance through
                // Builder.attachArg instead of being stored in fields.
                return BleDisconnectDialog().also { Builder.attachArg(builder, it) }
            }
        }

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * Resolves the parent fragment's MyListViewModel, so it only works while shown as a child
         * of MyListFragment.
         */
        private val viewModel: MyListViewModel by lazy {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(MyListViewModel::class.java)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            viewModel.doPopUp()
        }
    }

    class BleSyncFailDialog : AlertBottomDialogFragment(), Injectable {
        companion object {
            fun build(context: Context, throwable: Throwable): BleSyncFailDialog {
                // Sync failures are not cancelable: Retry repeats the failed action, and Cancel
                // calls doPopUp.
                val builder = Builder(context)
                    .setCancelable(false)
                    .setIcon(R.drawable.illus_popup_error)
                    .setTitle(R.string.lbl_device_sync_fail)
                    .setMessage(
                        context.getString(
                            R.string.lbl_download_mylist_fail,
                            throwable.message
                        )
                    )
                    .setPositiveButtonText(R.string.btn_common_retry)
                    .setNegativeButtonText(R.string.btn_common_cancel)
                return BleSyncFailDialog().also { Builder.attachArg(builder, it) }
            }
        }

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: MyListViewModel by lazy {
            ViewModelProvider(requireParentFragment(), viewModelFactory).get(MyListViewModel::class.java)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when(which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // peekContent reads the current event without consuming it; a DeleteFail state
                    // means Retry runs deleteSelection, and any other state means Retry runs
                    // syncMyList.
                    if (viewModel.uiState.value?.peekContent() is MyListViewModel.UiState.DeleteFail) {
                        viewModel.deleteSelection()
                    } else {
                        viewModel.syncMyList()
                    }
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    viewModel.doPopUp()
                }
            }
        }
    }

    /**
     * A non-cancelable progress dialog whose custom layout is bound to the view model's
     * syncProgress.
     */
    class MyListSyncProgressDialog : AlertBottomDialogFragment(), Injectable {
        companion object {
            fun build(context: Context): MyListSyncProgressDialog {
                val builder = Builder(context)
                    .setCancelable(false)
                    .setIcon(R.drawable.illus_popup_updating)
                    .setTitle(R.string.lbl_device_syncing)
                    .setMessage(R.string.msn_dont_turn_off_device)
                    .setLayoutRes(R.layout.layout_my_list_sync_progress)
                return MyListSyncProgressDialog().also { Builder.attachArg(builder, it) }
            }
        }

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: MyListViewModel by lazy {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(MyListViewModel::class.java)
        }

        private val bindingHolder = AutoClearedBinding<LayoutMyListSyncProgressBinding>(this)

        /**
         * Binds the inflated progress layout and sets the view lifecycle owner, so syncProgress
         * updates are shown only while this dialog's view exists.
         */
        override fun onInflate(stub: ViewStub?, inflated: View?) {
            // Throws a NullPointerException if the inflated view is null.
            DataBindingUtil.bind<LayoutMyListSyncProgressBinding>(inflated!!)?.let {
                bindingHolder._value = it
                it.syncProgress = viewModel.syncProgress
                it.lifecycleOwner = viewLifecycleOwner
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Stays open only while the state is BleSyncing; any other state resets the progress
            // and dismisses it, so the next sync starts from zero.
            viewModel.uiState.observe(viewLifecycleOwner){event ->
                if (event.peekContent() != MyListViewModel.UiState.BleSyncing) {
                    viewModel.resetProgress()
                    dismiss()
                }
            }
        }
    }

    /**
     * Unlike the sync dialogs it can be cancelled, and only the Delete button acts, by calling
     * deleteSelection on the shared view model.
     */
    class ConfirmDeleteDialog : AlertBottomDialogFragment(), Injectable {
        companion object {
            fun build(context: Context): ConfirmDeleteDialog {
                val builder = Builder(context)
                    .setIcon(R.drawable.illus_popup_delete)
                    .setTitle(R.string.lbl_common_are_you_sure)
                    .setMessage(R.string.msg_delete_mylist_reminder)
                    .setPositiveButtonText(R.string.btn_common_delete, R.color.btn_detele)
                    .setNegativeButtonText(R.string.btn_common_cancel)
                return ConfirmDeleteDialog().also { Builder.attachArg(builder, it) }
            }
        }

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: MyListViewModel by lazy {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(MyListViewModel::class.java)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.deleteSelection()
                }
            }
        }
    }

    /**
     * Only the positive button acts, by calling updateToPelsaLin; Cancel just closes the dialog.
     */
    class MultiUpdateToDialog : AlertBottomDialogFragment(), Injectable {
        companion object {
            fun build(context: Context): MultiUpdateToDialog {
                val builder = Builder(context)
                    .setTitle(R.string.lbl_common_update_to)
                    .setPositiveButtonText(R.string.lbl_common_my_pelsalin)
                    .setNegativeButtonText(R.string.btn_common_cancel)
                return MultiUpdateToDialog().also { Builder.attachArg(builder, it) }
            }
        }
        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: MyListViewModel by lazy {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(MyListViewModel::class.java)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.updateToPelsaLin()
                }
            }
        }
    }

    /**
     * Declaration order sets the tab positions, and tabPosition is stored as an index into
     * values(), so reordering these entries changes which filter a saved position restores.
     */
    enum class MyListFilterTab(
        @StringRes val displayRes: Int,
        val filter: Byte?
    ) {
        /**
         * A null filter is the unfiltered tab; the other entries each pass their byte value to the
         * adapters' filter calls.
         */
        All(R.string.btn_common_all, null),
        Scuba(R.string.lbl_common_dive_type_scuba, 1),
        Free(R.string.lbl_common_dive_type_free_dive, 2),
        Gauge(R.string.lbl_common_dive_type_gauge, 3);

        companion object {
            /**
             * Creates a tab labelled with displayRes but does not add it; the caller adds it to
             * the layout.
             */
            fun createTab(tabLayout: TabLayout, tab: MyListFilterTab): TabLayout.Tab =
                tabLayout.newTab().apply {
                    text = tabLayout.context.getString(tab.displayRes)
                }
        }
    }
}
