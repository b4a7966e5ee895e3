/*
 * Runs the activities screen, showing a calendar list and an activity list that both take their
 * data from ActivitiesViewModel. onCreateView gets the view model, subscribes one observer field
 * per event or list LiveData, inflates the binding and wires both RecyclerViews with their
 * adapters, tap detection and selection decoration, then triggers a refresh when needed. The
 * observer fields are property initializers, so they already exist before onCreateView subscribes
 * them. Helper classes built with this fragment, such as ClearTrackerTask, reach the shared
 * viewModel, binding, adapters and selectionTracker through its public fields. Scrolling to the
 * bottom of the activity list asks the view model for the next page.
 */
package com.renlavik.android.logbook.ui.main.activities

import app.adapter.ActivityListAdapter
import app.adapter.CalendarAdapter
import android.content.ContextWrapper
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.api.Environment
import app.api.ResourceProvider
import app.ui.listeners2.FiltersSheet
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.ActivitiesBinding
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.dialog.SelectDiveDialog
import app.ble.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners.FragmentDialogListener
import app.ui.listeners.MultiClickListener
import app.ui.listeners.PermissionDialogListener
import app.ui.listeners.ResultCallbacks
import app.ui.listeners.ShowDismissClickListener
import app.model.KeyValue
import app.model.StatusMessage
import app.model.ToggleState
import app.device.ui.ImagePicker
import activities.support.ActionActivitiesToActivityDetail
import activities.support.ActionActivitiesToBulkEdit
import activities.support.ActivityResultHandler
import activities.support.AdapterRefreshHandler
import activities.support.FragmentObserver
import activities.support.FragmentUpdateObserver
import activities.support.HiltFragmentBase
import activities.support.SelectionToggleHandler
import app.ui.ActivityTapListener
import app.ui.GestureTouchListener
import app.ui.ItemTapResolver

class ActivitiesFragment : HiltFragmentBase() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Both must be assigned before onCreateView runs: the list adapter and the unit preference
     * call read them, and reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var environment: Environment
    lateinit var languageRepository: ResourceProvider

    /**
     * Nullable and public so that helpers holding a reference to this fragment, such as
     * ClearTrackerTask, can read them. They stay null until onCreateView assigns them.
     */
    var viewModel: ActivitiesViewModel? = null
    var binding: ActivitiesBinding? = null
    var activitiesAdapter: CalendarAdapter? = null
    var activityListAdapter: ActivityListAdapter? = null
    var selectionTracker: ItemTapResolver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Init ViewModel
        val localViewModel = ViewModelProvider(this).get(ActivitiesViewModel::class.java)
        // ViewModelProvider(this) scopes the view model to this fragment, so recreating the view
        // reuses the same instance and its loaded lists.
        viewModel = localViewModel
        // Each subscription is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again on the next onCreateView, leaving no duplicate observers.
        viewModel?.yourDeviceNavigation?.observe(viewLifecycleOwner, yourDeviceObserver)
        viewModel?.allDeviceNavigation?.observe(viewLifecycleOwner, allDeviceObserver)
        viewModel?.pairDeviceNavigation?.observe(viewLifecycleOwner, pairDeviceObserver)
        viewModel?.activityDetailEvent?.observe(viewLifecycleOwner, activityDetailObserver)
        viewModel?.editEvent?.observe(viewLifecycleOwner, shareObserver)
        viewModel?.selectionEvent?.observe(viewLifecycleOwner, scrollToObserver)
        viewModel?.exportedFileEvent?.observe(viewLifecycleOwner, sessionObserver)
        viewModel?.deleteEvent?.observe(viewLifecycleOwner, removeConfirmObserver)
        viewModel?.statusMessagesEvent?.observe(viewLifecycleOwner, listDialogObserver)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorObserver)
        viewModel?.calendarItems?.observe(viewLifecycleOwner, selectionChangeHandler)
        viewModel?.selectedActivities?.observe(viewLifecycleOwner, itemClickHandler)
        viewModel?.filtersEvent?.observe(viewLifecycleOwner, filterDialogObserver)
        viewModel?.sortDialogEvent?.observe(viewLifecycleOwner, sortDialogObserver)
        viewModel?.messageEvent?.observe(viewLifecycleOwner, toastObserver)
        // Data Binding
        binding = ActivitiesBinding.inflate(inflater, container, false)
        binding?.setViewModel(localViewModel)
        // Setting the lifecycle owner lets binding expressions in the layout follow LiveData
        // changes on the view model.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Init calendar RecyclerView
        binding?.recyclerViewTwo?.itemAnimator = null
        activitiesAdapter = CalendarAdapter()
        // Seeded with the current value, which can be null on first creation; later changes arrive
        // through selectionChangeHandler.
        activitiesAdapter?.items = localViewModel.calendarItems.value
        activitiesAdapter?.onItemClick = ActivityResultHandler(this)
        binding?.recyclerViewTwo?.adapter = activitiesAdapter
        // Init list RecyclerView
        binding?.recyclerViewOne?.itemAnimator = null
        binding?.recyclerViewOne?.addOnScrollListener(scrollListener)
        // Inside apply, this refers to the adapter, so the fragment must be named explicitly as
        // this@ActivitiesFragment.
        val adapter = ActivityListAdapter(environment, languageRepository).apply {
            items = localViewModel.selectedActivities.value
            onItemClick = SelectionToggleHandler(this@ActivitiesFragment)
        }
        activityListAdapter = adapter
        binding?.recyclerViewOne?.adapter = adapter
        // Item Taps
        selectionTracker = ItemTapResolver(adapter)
        val recyclerView = binding!!.recyclerViewOne
        val resultCallbacks = ResultCallbacks(this)
        val activityTapListener = ActivityTapListener(selectionTracker!!, resultCallbacks)
        // The GestureDetector turns raw touch events on the list into gestures handled by
        // ActivityTapListener.
        recyclerView.addOnItemTouchListener(GestureTouchListener(GestureDetector(recyclerView.context, activityTapListener)))
        binding?.recyclerViewOne?.addItemDecoration(selectionTracker!!)
        environment.setUnitPreference(AdapterRefreshHandler(this))
        // Load data if the list is empty, and again on each return outside select mode (an activity may have been added)
        if (localViewModel.selectedActivities.value.isNullOrEmpty() || localViewModel.isSelectMode.value != true) {
            localViewModel.refresh()
        }
        return binding?.root
    }

    /**
     * Observe calendar items
     */
    private val selectionChangeHandler = FragmentObserver(0, this)

    /**
     * Observe activity list items
     */
    private val itemClickHandler = FragmentUpdateObserver(0, this)

    /**
     * Refresh the list rows of the given items
     */
    private val scrollToObserver =
        EventObserver<List<ToggleState>> { list ->
            val activityCount = activityListAdapter?.itemCount ?: 0
            // A null list is treated as empty, so nothing is redrawn.
            for (item in list ?: listOf()) {
                // indexOfFirst gives -1 when no row has that activityId. The continue applies only
                // when the whole list is null.
                val index = viewModel?.selectedActivities?.value?.indexOfFirst { it.source?.activityId == item.source?.activityId } ?: continue
                // Checks the index against the adapter's current count so that -1 or a stale
                // position is skipped. For example, with 5 rows an index of 7 notifies nothing.
                if ((0 until activityCount).contains(index)) {
                    activityListAdapter?.notifyItemChanged(index)
                }
            }
        }

    /**
     * Observe navigation to all devices screen
     */
    private val allDeviceObserver =
        EventObserver<Unit> {
            val action = ActionOnlyNavDirections(R.id.action_activitiesFragment_to_allDeviceFragment)
            NavHostFragment.findNavController(this@ActivitiesFragment).navigate(action)
        }

    /**
     * Observe navigation to pair device screen
     */
    private val pairDeviceObserver =
        EventObserver<Unit> {
            val action = ActionOnlyNavDirections(R.id.action_activitiesFragment_to_pairDeviceFragment)
            NavHostFragment.findNavController(this@ActivitiesFragment).navigate(action)
        }

    /**
     * Observe navigation to your devices screen
     */
    private val yourDeviceObserver = EventObserver<Unit> {
        val action =
            ActionOnlyNavDirections(R.id.action_activitiesFragment_to_yourDeviceFragment)
        findNavController().navigate(action)
    }

    /**
     * Observe navigation requests to activity detail screen
     */
    private val activityDetailObserver = EventObserver<String> {
        // The tapped activity's id travels to the detail screen as the navigation argument.
        val action = ActionActivitiesToActivityDetail(it)
        findNavController().navigate(action)
    }

    /**
     * Observe navigation requests to bulk edit screen
     */
    private val shareObserver =
        EventObserver<String> { activityId ->
            val action = ActionActivitiesToBulkEdit(
                activityId,
                viewModel?.selectedDiveType?.value ?: "",
                viewModel?.let { model ->
                    val selectedIds = ArrayList<String>()
                    // Collects the ids of checked rows only. A checked row with no source adds an
                    // empty string, so the array length always equals the number of checked rows.
                    model.selectedActivities.value?.forEach { item ->
                        if (item.checked == true) {
                            selectedIds.add(item.source?.activityId ?: "")
                        }
                    }
                    selectedIds.toTypedArray()
                }!!
            )
            // The bulk edit screen receives the tapped id, the selected dive type (empty when
            // unset) and all checked ids.
            findNavController().navigate(action)
        }

    /**
     * Observe filter dialog requests
     */
    private val filterDialogObserver = EventObserver<Unit> {
        // When the fragment is detached there is no context, so the event is dropped without
        // showing the sheet.
        context ?: return@EventObserver
        FiltersSheet(
            this@ActivitiesFragment,
            viewModel?.activityTypes?.value ?: listOf(),
            viewModel?.filters?.value!!
        ).apply {
            // The user's choices from the sheet go back through ActivitiesFilterResultHandler.
            filtersListener = ActivitiesFilterResultHandler(this@ActivitiesFragment)
        }.show()
    }

    /**
     * Show dive type selection dialog
     */
    private val sortDialogObserver = EventObserver<Unit> {
        val context = context ?: return@EventObserver
        val onScubaClickListener = ActivitiesNavigateFirstAction(this)
        val onFreeDiveClickListener = ActivitiesNavigateSecondAction(this)
        // The context is cast to Hilt's FragmentContextWrapper; any other context type would make
        // this cast throw ClassCastException.
        val selectDiveDialog = SelectDiveDialog(context as FragmentContextWrapper)
        selectDiveDialog.scubaClickListener = MultiClickListener(onScubaClickListener, 8, selectDiveDialog)
        selectDiveDialog.freeDiveClickListener = PermissionDialogListener(onFreeDiveClickListener, 12, selectDiveDialog)
        // The dialog has two choices, each handled by its own listener that wraps a fragment
        // action and the dialog itself.
        selectDiveDialog.show()
    }

    /**
     * Observe share requests and handle them in the background
     */
    private val sessionObserver = EventObserver<KeyValue> { args ->
        val activity = activity ?: return@EventObserver
        // Sharing runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed. The activity is captured before launching, so
        // the coroutine never reads a null activity.
        lifecycleScope.launch(Dispatchers.IO) {
            ActivitiesShareIntentCoroutine(activity, args, this@ActivitiesFragment).share()
        }
    }

    /**
     * Ask confirmation to remove item from list
     */
    private val removeConfirmObserver = EventObserver<Unit> {
        val context = context ?: return@EventObserver
        // Cancel only closes the dialog, while OK goes to FragmentDialogListener with this
        // fragment, so the removal is carried out outside this dialog.
        ConfirmDialog(context as ContextWrapper).apply {
            setTitleText(getString(R.string.lbl_common_are_you_sure))
            setContent(getString(R.string.msg_common_remove_items))
            setLeftText(getString(R.string.btn_common_cancel))
            leftClickListener = ShowDismissClickListener(this, 1)
            setRightText(getString(R.string.btn_common_ok))
            rightClickListener = FragmentDialogListener(this@ActivitiesFragment, 1, this)
        }.show()
    }

    /**
     * Show a list dialog of the given items
     */
    private val listDialogObserver = EventObserver<List<StatusMessage>> { itemList ->
        val context = context ?: return@EventObserver
        val title = getString(R.string.lbl_common_activities)
        // The chosen entry from the list is delivered to ActivitiesListLoadedHandler.
        ImagePicker.showList(context as FragmentContextWrapper, title, itemList, ActivitiesListLoadedHandler(this))
    }

    /**
     * Show a short message
     */
    private val toastObserver = EventObserver<String> {
        val context = context ?: return@EventObserver
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
    }

    /**
     * Show error modal
     */
    private val errorObserver = EventObserver<Exception> {
        val context = context ?: return@EventObserver
        // The dialog receives the exception itself and decides what to display from it.
        ErrorDialog(context as ContextWrapper, it).show()
    }

    /**
     * Clears the tapped selection and redraws the list decorations
     */
    class ClearTrackerTask(
        recyclerView: RecyclerView,
        private val parent: ActivitiesFragment
    ) : Runnable {
        /**
         * A nested rather than inner class, so it reaches the fragment's state through the parent
         * reference it is given.
         */
        override fun run() {
            parent.selectionTracker?.selectedItems?.clear()
            // Invalidating decorations makes the resolver redraw every row now that nothing is
            // selected.
            parent.binding?.recyclerViewOne?.invalidateItemDecorations()
        }
    }

    /**
     * Listen for RecyclerView scroll to trigger the loading of more activities
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(1) is false once the list cannot scroll further down. A null
            // isLoading counts as not loading, but a null hasNextPage blocks loading, so a page is
            // requested only at the bottom, while idle, with a next page known to exist.
            if (!recyclerView.canScrollVertically(1) && viewModel?.isLoading?.value != true && viewModel?.hasNextPage?.value == true) {
                viewModel?.getActivities(false)
            }
        }
    }

}
