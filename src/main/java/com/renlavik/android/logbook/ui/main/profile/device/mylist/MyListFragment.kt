/*
 * Shows the device's list entries through two adapters, a plain list and a selectable list, and
 * swaps between them whenever the activity-scoped MyListViewModel turns selection mode on or off.
 * A SelectionTracker built over the selectable adapter reports each selection change back to the
 * view model. The view model's selection LiveData then drives the "(selected / total)" title. Tab
 * choices from FilterType and the search query both filter the adapters inside lifecycleScope
 * coroutines. Sync, download and delete outcomes arrive as events on syncEvent and become
 * bottom-sheet dialogs, nested below, which answer by calling back into the same view model.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.google.android.material.tabs.TabLayout
import com.renlavik.android.logbook.R
import app.api.ActivityRepository
import app.dialogs.BaseBottomSheetDialog
import app.databinding.MyListBinding
import androidx.recyclerview.widget.RecyclerView
import app.ble.Event
import app.ble.EventObserver
import app.dialogs.BaseBottomSheetDialog.Builder.Companion.applyTo
import app.mylist.ui.HiltBaseFragment
import app.mylist.ui.MyListAddMenuListener
import app.mylist.ui.MyListClickListener
import com.renlavik.android.logbook.util.autoCleared
import app.databinding.ProgressBarBinding
import app.adapter.SelectableMyListAdapter
import app.adapter.MyListAdapter
import app.adapter.SelectableMyListViewHolder

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * selectionTracker exists only after onViewCreated has run; every path that reads it, apart from
 * onSaveInstanceState's guarded read, is wired up inside or after onViewCreated.
 */
class MyListFragment : HiltBaseFragment() {

    /**
     * Set by injection and handed unchanged to both adapters; this class reads it nowhere else.
     * Both adapters are lazy, so it is read only once the view is being set up.
     */
    @Inject
    lateinit var dispatcherProvider: ActivityRepository

    /**
     * Taken from requireActivity(), so the nested dialogs, which ask the same provider for the
     * same class, share this instance and its LiveData. It also outlives view recreation, which is
     * why the selection can be restored from it.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(MyListViewModel::class.java)
    }

    /**
     * Adapter shown outside selection mode. It is built once per fragment, so the same instance is
     * attached again to each new RecyclerView.
     */
    private val listAdapter by lazy {
        MyListAdapter(dispatcherProvider, viewModel.loadingLiveDataMap, ActionHandlerLambda(this))
    }

    /**
     * Rebuilt on every onViewCreated and bound to that view's RecyclerView; the previous tracker
     * is simply replaced.
     */
    lateinit var selectionTracker: SelectionTracker<Long>

    /**
     * Adapter shown in selection mode. Its keyProvider supplies the tracker's Long keys, and its
     * itemCount is the total in the title text.
     */
    val filterAdapter by lazy {
        SelectableMyListAdapter(
            dispatcherProvider,
            viewModel.loadingLiveDataMap,
            viewModel.selection,
            SelectionClickLambda(this)
        )
    }

    /**
     * Every read uses null-safe access or an early return, so callbacks arriving while no binding
     * is held skip their work.
     */
    private var bindingHolder by autoCleared<MyListBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered against the fragment lifecycle before any view exists. setMenuItemVisible
        // returns early without a binding, so early values change nothing; the view-scoped
        // observer in onViewCreated applies the full set of menu changes.
        viewModel.isSelectionMode.observe(this) {
            setMenuItemVisible(R.id.action_setting, !it)
            setMenuItemVisible(R.id.action_add, !it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil
            .inflate<MyListBinding>(
                inflater,
                R.layout.fragment_my_list,
                container,
                false
            )
            .apply {
                // Lets LiveData expressions in the layout follow the view's lifecycle rather than
                // the fragment's.
                lifecycleOwner = viewLifecycleOwner
            }

        bindingHolder = binding

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the tracker's state is written here; selectionTracker is only assigned in
        // onViewCreated, so nothing is written when no view has been created yet.
        if (::selectionTracker.isInitialized) {
            selectionTracker.onSaveInstanceState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without a binding there is nothing to wire, so every listener and observer below is
        // skipped.
        val binding = bindingHolder ?: return
        binding.setViewModel(viewModel)

        // Starts on the plain list; the isSelectionMode observer replaces it with the selectable
        // adapter when the mode is true.
        binding.recyclerView.adapter = listAdapter
        filterAdapter.lifecycleOwner = viewLifecycleOwner
        val toolbarMenu = binding.toolbar.menu

        binding.recyclerView.let {
            // The "selection" id keys the tracker's entries in the saved Bundle, and long storage
            // matches the Long keys; both must stay as they are for onRestoreInstanceState to read
            // back what onSaveInstanceState wrote.
            selectionTracker = SelectionTracker.Builder<Long>(
                "selection",
                it,
                filterAdapter.keyProvider,
                object : ItemDetailsLookup<Long>() {
                    // Returns null when no binding is held, when the touch is not over a child, or
                    // when the holder under it is not a SelectableMyListViewHolder. In those cases
                    // the tracker has no item to select.
                    override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
                        bindingHolder?.recyclerView?.apply {
                            val view = findChildViewUnder(e.x, e.y)
                            if (view != null) {
                                return (findContainingViewHolder(view) as? SelectableMyListViewHolder)
                                    ?.third
                            }
                            return null
                        }
                        return null
                    }
                },
                StorageStrategy.createLongStorage()
            )
                .withSelectionPredicate(SelectionPredicates.createSelectAnything())
                .build()
        }

        // Every change the tracker reports pushes its whole current selection into the view model,
        // so the view model always holds the tracker's latest state.
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                if (!selected) {
                    // The write happens only when allSelect is true, because a LiveData write
                    // notifies observers even when the value is unchanged.
                    if (viewModel.allSelect.value == true) {
                        viewModel.allSelect.value = false
                    }
                }
            }

            override fun onSelectionRefresh() {
                // Each of these callbacks passes the same current selection; the selection
                // observer further down then refreshes the count text.
                viewModel.setSelection(selectionTracker.selection)
            }

            override fun onSelectionChanged() {
                viewModel.setSelection(selectionTracker.selection)
            }

            override fun onSelectionCleared() {
                viewModel.setSelection(selectionTracker.selection)
            }

            override fun onSelectionRestored() {
                viewModel.setSelection(selectionTracker.selection)
            }
        })

        // Selection kept by the view model is applied again to the new tracker
        viewModel.selection.value?.let {
            // The observer above is already attached, so this call also pushes the same keys back
            // through setSelection. A null savedInstanceState makes the restore on the next line a
            // no-op, which leaves this selection in place.
            selectionTracker.setItemsSelected(it, true)
        }
        selectionTracker.onRestoreInstanceState(savedInstanceState)

        binding.secondButton.setOnClickListener(MyListClickListener(this, MyListClickListener.DEFAULT_FLAG))

        // Hands the tracker's current selection to the view model; the tracker itself is left
        // unchanged.
        binding.thirdButton.setOnClickListener {
            selectionTracker.apply {

                viewModel.updateToPelsaLinSelection(this.selection)
            }
        }

        // Passes the current selection to showConfirmDelete; the deletion itself happens in
        // DeleteConfirmDialog's positive branch, which calls deleteSelection.
        binding.firstButton.setOnClickListener {
            selectionTracker.apply {

                viewModel.showConfirmDelete(this.selection)
            }
        }

        binding.tabLayout.apply {
            // One tab per FilterType in declaration order; tabCount == 0 is true only for the
            // first tab added, so only that tab is auto-selected.
            FilterType.values().forEach {
                val tab = newTab().setText(context.getString(it.displayRes))
                addTab(tab, tabCount == 0)
            }
            // The stored tab index is restored before the listener below is attached, so this
            // selection neither clears the tracker nor runs the filter.
            val selected = viewModel.selectedTab.value ?: 0
            selectTab(getTabAt(selected), true)
            addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Clearing first sends an empty selection to the view model before either
                    // adapter is filtered.
                    selectionTracker.clearSelection()
                    viewModel.selectedTab.value = tab.position
                    lifecycleScope.launch {
                        // The tab position indexes FilterType.values(), so tab order and enum
                        // order must match. For example, position 2 picks Free and passes 2 to
                        // both adapters.
                        val filter = FilterType.values()[tab.position].filter
                        listAdapter.filter(filter)
                        filterAdapter.filter(filter) {
                            // Runs as the callback of the selectable adapter's filter, so the
                            // count uses that adapter's item count after filtering.
                            updateCountText(selectionTracker.selection)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        // Inside this block, bare names such as searchQuery, selection, items and status refer to
        // the view model.
        viewModel.apply {

            binding.toolbar.setNavigationOnClickListener {
                selectionTracker.apply {

                    // postValue applies the change later on the main thread rather than during
                    // this click.
                    isSelectionMode.postValue(false)
                    viewModel.allSelect.postValue(false)
                }
            }

            toolbarMenu.apply {

                // Only sets the flag; the isSelectionMode observer swaps the adapter and updates
                // the menu.
                findItem(R.id.action_setting).setOnMenuItemClickListener {
                    viewModel.isSelectionMode.value = true
                    true
                }

                findItem(R.id.action_done).setOnMenuItemClickListener {

                    viewModel.isSelectionMode.postValue(false)

                    true
                }

                findItem(R.id.action_add).setOnMenuItemClickListener(MyListAddMenuListener(this@MyListFragment))

                findItem(R.id.action_search).actionView.also {
                    (it as SearchView).apply {
                        // Both submit and every keystroke write the text into searchQuery;
                        // returning false keeps SearchView's own handling, and the searchQuery
                        // observer applies the filter.
                        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                            override fun onQueryTextSubmit(query: String?): Boolean {
                                searchQuery.value = query
                                return false
                            }

                            override fun onQueryTextChange(newText: String?): Boolean {
                                searchQuery.value = newText
                                return false
                            }
                        })
                        // Returning false lets SearchView run its default close behaviour.
                        setOnCloseListener { false }
                        setOnSearchClickListener {
                        }
                    }
                }
            }

            selection.observe(viewLifecycleOwner) {
                updateCountText(it)
            }

            // Each items emission replaces the contents of both adapters, so whichever one is
            // shown holds the same data.
            items.observe(viewLifecycleOwner) {
                updateToPelsaLin(it)
            }

            searchQuery.observe(viewLifecycleOwner) {
                filterQuery(it)
            }

            // delete is the selection-mode flag. True shows only Done, false shows Settings, Add
            // and Search. The adapter swap leaves the tracker bound to the same RecyclerView.
            isSelectionMode.observe(viewLifecycleOwner) { delete ->

                setMenuItemVisible(R.id.action_done, delete)
                setMenuItemVisible(R.id.action_setting, !delete)
                setMenuItemVisible(R.id.action_add, !delete)
                setMenuItemVisible(R.id.action_search, !delete)

                binding.recyclerView.adapter = if (delete) {
                    viewList()
                } else {
                    listAdapter
                }
            }

            status.observe(viewLifecycleOwner) {
                if (it.status == MyListViewModel.Status.ERROR) {
                    // A missing exception or message is shown as the text "null", because toString
                    // on a null value returns that text.
                    Toast.makeText(requireContext(), it.exception?.message.toString(), Toast.LENGTH_LONG).show()
                }
            }

            // Each sync event is passed to showEvent, which picks a dialog or navigation step for
            // it.
            syncEvent.observe(viewLifecycleOwner, EventObserver {
                showEvent(it)
            })
        }
    }

    /**
     * A null list leaves both adapters as they are. An empty list calls filterAll on both instead
     * of setList. The coroutine is cancelled with lifecycleScope once the fragment is destroyed.
     */
    private fun updateToPelsaLin(data: List<*>? = null) {
        lifecycleScope.launch {
            data?.let { d ->
                if (d.isEmpty()) {
                    listAdapter.filterAll()
                    viewList().filterAll()
                } else {
                    listAdapter.setList(d)
                    viewList().setList(d)
                }
            }
        }
    }

    private fun filterQuery(text: String?) {
        lifecycleScope.launch {
            // The query is applied together with the current tab's filter, defaulting to All when
            // no tab is stored, so searching never widens past the chosen activity type.
            // The query filters the plain list by name; the selectable list keeps its type filter.
            listAdapter
                .filter(FilterType.values()[viewModel.selectedTab.value ?: 0].filter, text)
            // The count is refreshed after filtering. Its total comes from filterAdapter, which
            // this query does not touch.
            updateCountText(selectionTracker.selection)
        }
    }

    /**
     * Gives callers the selectable adapter; it has the same instance as filterAdapter.
     */
    private fun viewList() = filterAdapter

    /**
     * Each event maps to one dialog shown with childFragmentManager and an empty tag, or to one
     * navigation step; any other event is ignored.
     */
    private fun showEvent(event: MyListViewModel.SyncEvent) {
        when (event) {
            MyListViewModel.SyncEvent.SyncStartedEvent -> {
                // This dialog dismisses itself once syncEvent holds any other event, so the
                // fragment never dismisses it.
                SyncProgressDialog.newInstance(requireContext()).show(
                    childFragmentManager,
                    ""
                )
            }
            MyListViewModel.SyncEvent.SyncWarningEvent -> {
                SyncWarningDialog.newInstance(requireContext()).show(
                    childFragmentManager,
                    ""
                )
            }
            is MyListViewModel.SyncEvent.SyncFailureEvent -> {
                // Both sync and download failures share one dialog, which reads the message of the
                // carried throwable.
                SyncFailureDialog.newInstance(requireContext(), event.throwable).show(
                    childFragmentManager,
                    ""
                )
            }
            MyListViewModel.SyncEvent.DeleteConfirmEvent -> {
                DeleteConfirmDialog.newInstance(requireContext()).show(
                    childFragmentManager,
                    ""
                )
            }
            is MyListViewModel.SyncEvent.DownloadFailureEvent -> {
                SyncFailureDialog.newInstance(requireContext(), event.throwable).show(
                    childFragmentManager,
                    ""
                )
            }
            MyListViewModel.SyncEvent.DownloadConfirmEvent -> {
                DownloadConfirmDialog.newInstance(requireContext()).show(
                    childFragmentManager,
                    ""
                )
            }
            MyListViewModel.SyncEvent.DismissedEvent -> {
                // SyncWarningDialog's click and SyncFailureDialog's cancel both emit this event,
                // so either one leaves the screen.
                findNavController().navigateUp()
            }
            MyListViewModel.SyncEvent.DownloadCompleteEvent -> {
                // Built straight from the builder without a subclass; a positive colour of 0 is
                // passed the same way the nested dialogs pass it.
                BaseBottomSheetDialog.Builder(requireContext()).apply {
                    setIcon(R.drawable.illus_popup_success)
                    setTitle(R.string.lbl_common_successful)
                    setMessage(R.string.lbl_download_mylist_success)
                    setPositiveButton(R.string.btn_common_ok, 0)
                    setPositiveIcon(R.drawable.ic_ok)
                }.build().show(
                    childFragmentManager,
                    ""
                )
            }
            MyListViewModel.SyncEvent.DeleteCompleteEvent -> {
                // Clearing before showing the dialog makes the tracker observer push an empty
                // selection, so the count drops to zero.
                selectionTracker.clearSelection()
                BaseBottomSheetDialog.Builder(requireContext()).apply {
                    setIcon(R.drawable.illus_popup_success)
                    setTitle(R.string.lbl_common_successful)
                    setMessage(R.string.msg_add_my_pelsalin_successful)
                    setPositiveButton(R.string.btn_common_ok, 0)
                    setPositiveIcon(R.drawable.ic_ok)
                }.build().show(
                    childFragmentManager,
                    ""
                )
            }
            else -> {
                return
            }
        }
    }

    fun updateCountText(selection: Selection<Long>) {
        // With 3 keys selected and 10 items in the selectable adapter, the text is "(3 / 10)". The
        // total comes from filterAdapter even while the plain list is shown.
        bindingHolder?.titleText?.text = "(${selection.size()} / ${filterAdapter.itemCount})"
    }

    private fun setMenuItemVisible(id: Int, visible: Boolean) {
        // Does nothing while no binding is held, for example when the fragment-scoped observer
        // fires before the view exists.
        val menu = bindingHolder?.toolbar?.menu ?: return
        menu.findItem(id).isVisible = visible
    }

    /**
     * Cannot be cancelled. Any button emits DismissedEvent, which the fragment turns into
     * navigateUp.
     */
    class SyncWarningDialog : MyListHiltBaseA() {

        companion object {
            fun newInstance(context: Context): SyncWarningDialog {
                val builder = BaseBottomSheetDialog.Builder(context).apply {
                    cancelable = false
                    setIcon(R.drawable.illus_popup_warning)
                    setTitle(R.string.msg_keep_your_device_connected)
                    setMessage(R.string.msg_not_to_interrupt_edit_mylist)
                    setPositiveButton(R.string.btn_common_continue, 0)
                    setPositiveIcon(R.drawable.ic_continue)
                }
                // The settings collected on the builder are applied to the new instance through
                // applyTo.
                return SyncWarningDialog().also { builder.applyTo(it) }
            }
        }

        private val viewModel by lazy {
            ViewModelProvider(requireActivity()).get(MyListViewModel::class.java)
        }

        /**
         * which is ignored, so every button has the same effect.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            viewModel.syncEvent.value = Event(MyListViewModel.SyncEvent.DismissedEvent)
        }
    }

    /**
     * Stays cancellable, and only the positive button acts; any other click does nothing here.
     */
    class DeleteConfirmDialog : MyListHiltBaseC() {

        companion object {
            fun newInstance(context: Context): DeleteConfirmDialog {
                val builder = BaseBottomSheetDialog.Builder(context).apply {
                    setIcon(R.drawable.illus_popup_delete)
                    setTitle(R.string.lbl_common_are_you_sure)
                    setMessage(R.string.msg_delete_mylist_reminder)
                    setPositiveButton(R.string.btn_common_delete, R.color.red)
                    setNegativeButton(R.string.btn_common_cancel, 0)
                }
                return DeleteConfirmDialog().also { builder.applyTo(it) }
            }
        }

        private val viewModel by lazy {
            ViewModelProvider(requireActivity()).get(MyListViewModel::class.java)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> { viewModel.deleteSelection() }
            }
        }
    }

    /**
     * The positive button starts the download, but only while no load is running.
     */
    class DownloadConfirmDialog : MyListHiltBaseD() {

        companion object {
            fun newInstance(context: Context): DownloadConfirmDialog {
                val builder = BaseBottomSheetDialog.Builder(context).apply {
                    setTitle(R.string.lbl_common_update_to)
                    setPositiveButton(R.string.lbl_common_my_dive_site, 0)
                    setNegativeButton(R.string.btn_common_cancel, 0)
                }
                return DownloadConfirmDialog().also { builder.applyTo(it) }
            }
        }

        private val viewModel by lazy {
            ViewModelProvider(requireActivity()).get(MyListViewModel::class.java)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // A null status counts as not loading, so the download starts; a LOADING
                    // status makes repeated taps do nothing.
                    if (viewModel.status.value?.status != MyListViewModel.Status.LOADING) {
                        viewModel.downloadSelection()
                    }
                }
            }
        }
    }

    /**
     * Cannot be cancelled. Retry calls retry on the view model, and Cancel emits DismissedEvent,
     * which makes the fragment navigate up.
     */
    class SyncFailureDialog : MyListHiltBaseB() {

        companion object {
            fun newInstance(context: Context, throwable: Throwable): SyncFailureDialog {
                val builder = BaseBottomSheetDialog.Builder(context).apply {
                    cancelable = false
                    setIcon(R.drawable.illus_popup_error)
                    setTitle(R.string.lbl_device_sync_fail)
                    // The throwable's message is formatted into the string, so a null message is
                    // inserted as "null".
                    message = context.getString(R.string.lbl_download_mylist_fail, throwable.message)
                    setPositiveButton(R.string.btn_common_retry, 0)
                    setNegativeButton(R.string.btn_common_cancel, 0)
                }
                return SyncFailureDialog().also { builder.applyTo(it) }
            }
        }

        private val viewModel by lazy {
            ViewModelProvider(requireActivity()).get(MyListViewModel::class.java)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    viewModel.retry()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    viewModel.syncEvent.value = Event(MyListViewModel.SyncEvent.DismissedEvent)
                }
            }
        }
    }

    /**
     * displayRes labels the tab and filter goes to both adapters. All carries null and each other
     * entry carries a byte. Declaration order is tab order.
     */
    enum class FilterType(@StringRes val displayRes: Int, val filter: Byte?) {

        All(R.string.btn_common_all, null),
        Scuba(R.string.lbl_common_activity_type_scuba, 1),
        Free(R.string.lbl_common_activity_type_free_dive, 2),
        Gauge(R.string.lbl_common_activity_type_gauge, 3)
    }

    /**
     * Cannot be cancelled. It uses the builder's progress layout and closes itself rather than
     * being dismissed by the fragment.
     */
    class SyncProgressDialog : MyListHiltBaseE() {

        companion object {
            fun newInstance(context: Context): SyncProgressDialog {
                val builder = BaseBottomSheetDialog.Builder(context).apply {
                    cancelable = false
                    setIcon(R.drawable.illus_popup_updating)
                    setTitle(R.string.lbl_device_syncing)
                    setMessage(R.string.msn_dont_turn_off_device)
                    useProgressLayout()
                }
                return SyncProgressDialog().also { builder.applyTo(it) }
            }
        }

        private val viewModel by lazy {
            ViewModelProvider(requireActivity()).get(MyListViewModel::class.java)
        }

        private var bindingHolder by autoCleared<ProgressBarBinding>()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // When the latest value is still the SyncStartedEvent that opened this dialog, the
            // first delivery keeps it open. Any other event clears progress and dismisses the
            // dialog.
            viewModel.syncEvent.observe(viewLifecycleOwner) {
                if (it.peekContent() != MyListViewModel.SyncEvent.SyncStartedEvent) {
                    viewModel.progress.value = null
                    dismiss()
                }
            }
        }

        /**
         * Runs when the progress layout's stub inflates. inflated is force-unwrapped, so a null
         * view throws here.
         */
        override fun onInflate(stub: ViewStub?, inflated: View?) {
            // The stub's inflated view is bound here, and the progress data goes to the binding so
            // the bar follows progress under the view lifecycle.
            DataBindingUtil.bind<ProgressBarBinding>(inflated!!)?.apply {
                bindingHolder = this
                setProgress(viewModel.progress)
                lifecycleOwner = viewLifecycleOwner
            }
        }
    }
}
