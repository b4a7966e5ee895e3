package gartevio

import adapters.ActivitiesAdapter
import adapters.ActivityTypesAdapter
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.q1_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import databinding.FragmentFiltersDivingBinding
import dialogs.FilterDialogs
import divesites.PelsaLinSearchFragment
import app.ble.Event
import app.ble.EventObserver
import filters.FiltersData
import items.ActivityItem
import items.ActivityTimeItem
import items.ActivityTypeItem
import items.DiveSiteArgs
import listeners.FiltersListener
import observers.ActivitiesObserver
import observers.DepthRangeObserver
import model.types.ActivityType
import types.TimePeriod

public class GarteVioFragment : HiltFilterFragment {
    public val initialFilters: FiltersData
    public val activityTypes: List<ActivityType>
    public val filtersListener: FiltersListener?
    public var binding: FragmentFiltersDivingBinding? = null
    public var viewModel: GarteVioViewModel? = null
    public var siteAdapter: ActivityTypesAdapter = ActivityTypesAdapter()
    public var activityAdapter: ActivitiesAdapter = ActivitiesAdapter()

    /**
     * Shows the diving-types dialog; the cast holds because getContext returns the Hilt wrapper.
     * The chosen types update both the filter description and the live list.
     */
    public val activityTypesObserver = EventObserver<List<ActivityTypeItem>> {
        val fragmentContext = context
        if (fragmentContext != null) {
            FilterDialogs.showDivingTypesDialog(fragmentContext as ViewComponentManager.FragmentContextWrapper,
                    getString(R.string.lbl_activity_types_of_diving),
                    getString(R.string.lbl_activity_filter_type_diving),
                    it,
                    { activityTypes ->
                        val model = viewModel
                        if (model != null) {
                            // postValue delivers the filter later on the main thread, while
                            // setting value updates divingTypes at once.
                            model.divingTypesFilter.postValue(FiltersData(
                                    activityTypesDesc = GarteVioViewModel.describeActivityTypes(activityTypes),
                                    activityTypes = activityTypes))
                            model.divingTypes.value = activityTypes
                        }
                    })
        }
    }

    /**
     * Opens the time-frame dialog, seeded with the start and end dates of the initial filters.
     */
    public val typesObserver = EventObserver<List<ActivityTimeItem>> {
        val fragmentContext = context
        if (fragmentContext != null) {
            FilterDialogs.showTimeFrameDialog(fragmentContext as ViewComponentManager.FragmentContextWrapper,
                    getString(R.string.lbl_activity_time_frame),
                    it,
                    initialFilters.startDate,
                    initialFilters.endDate,
                    { value, startDate, endDate ->
                        viewModel?.selectActivityTime(value, startDate, endDate)
                    })
        }
    }

    /**
     * Opens the dive-site search fragment, passing the GPS location under the "gpsLocation" key.
     * No transaction is made when the fragment has no activity.
     */
    public val diveSitesObserver = EventObserver<DiveSiteArgs> { it ->
        val trans = activity?.supportFragmentManager?.beginTransaction()
        val data = Bundle()
        data.putString("gpsLocation", it.gpsLocation)
        val diveSearchFragment = PelsaLinSearchFragment()
        diveSearchFragment.arguments = data
        if (trans != null) {
            trans.add(diveSearchFragment, "")
            trans.addToBackStack("")
            trans.commit()
        }
    }

    public val resetObserver = EventObserver<Unit>(ResetHandler(this))

    public val activityTypesLiveObserver =

        androidx.lifecycle.g(2, this)


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(GarteVioViewModel::class.java)
        viewModel?.activityTypesPickerEvent?.observe(viewLifecycleOwner, activityTypesObserver)
        viewModel?.divingTypes?.observe(viewLifecycleOwner, activityTypesLiveObserver)
        viewModel?.timeFramePickerEvent?.observe(viewLifecycleOwner, typesObserver)
        viewModel?.pelsaLinPickerEvent?.observe(viewLifecycleOwner, diveSitesObserver)
        viewModel?.resetEvent?.observe(viewLifecycleOwner, resetObserver)
        viewModel?.depthRange?.observe(viewLifecycleOwner, depthRangeObserver)
        viewModel?.selectedActivities?.observe(viewLifecycleOwner, activitiesObserver)

        binding = FragmentFiltersDivingBinding.inflate(inflater, parent, false)
        binding?.setViewModel(viewModel)

        binding?.lifecycleOwner = viewLifecycleOwner
        // Initialize the recycler view

        siteAdapter = ActivityTypesAdapter()
        siteAdapter.submitList(viewModel?.divingTypes?.value)
        binding?.activityTypesList?.adapter = siteAdapter

        activityAdapter = ActivitiesAdapter()
        activityAdapter.items = viewModel?.selectedActivities?.value
        // Rebuilds the list without the item at position and joins the kept names with commas. For
        // example, with A,B,C and position 1, the result is "A,C".
        activityAdapter.onRemoveClick = { position: Int ->
            val model = viewModel
            if (model != null) {
                var act: ArrayList<ActivityItem> = ArrayList<ActivityItem>()
                var sact: String = ""
                model.selectedActivities.value?.forEachIndexed { index, n ->
                    if (index != position) {
                        sact += n.name + ","
                        act.add(n)
                    }
                }
                // Removes the trailing comma, and only when at least one name was appended.
                if (sact.length > 0)
                    sact = sact.substring(0, sact.length-1)

                model.activitiesFilter.postValue(FiltersData(
                    activityNames = sact,
                    selectedActivities = act
                ))

                model.selectedActivities.postValue(act)
            }
        }


        activityAdapter.onAddClick = {
            if ((viewModel?.selectedActivities?.value?.size ?: 0) < 5) {
                viewModel?.addActivity()
            }
        }
        binding?.activitiesList?.adapter = activityAdapter

        // The receiver is registered here and unregistered in onDestroyView, so it lives only as
        // long as the view.
        context?.let { it ->
            val messageFilter = IntentFilter("action.dive.site.selected")
            LocalBroadcastManager.getInstance(it).registerReceiver(siteSelectedReceiver, messageFilter)
        }

        binding?.depthSeekBar?.setOnRangeListener(DepthRangeListener(this))

        viewModel?.divingTypesFilter?.observe(viewLifecycleOwner, Observer(ActivityTypesFilterHandler(this)))
        viewModel?.timeFrameFilter?.observe(viewLifecycleOwner, Observer(TimeFrameFilterHandler(this)))
        viewModel?.depthFilter?.observe(viewLifecycleOwner, Observer(DepthFilterHandler(this)))
        // Any activities update is passed to the listener and then closes the dialog.
        viewModel?.activitiesFilter?.observe(viewLifecycleOwner) {
            filtersListener?.onFiltersSelected(it)
            filtersListener?.onDismiss()
        }
        viewModel?.filtersUpdate?.observe(viewLifecycleOwner) {
            filtersListener?.onFiltersUpdated(it)
        }

        // Set activity types to the view model
        val model = viewModel
        if (model != null) {
            var sports: ArrayList<ActivityTypeItem> = ArrayList<ActivityTypeItem>()
            // Only SCUBA and FREE_DIVE become selectable types, both preselected.
            activityTypes.forEach { t2: ActivityType ->
                if (t2 == ActivityType.SCUBA || t2 == ActivityType.FREE_DIVE) {
                    sports.add(ActivityTypeItem(true, t2.blueDrawableRes,
                            model.resourceProvider.getString(t2.displayStringRes), t2))
                }
            }
            model.divingTypes.value = sports
            model.divingTypesFilter.postValue(FiltersData(
                    activityTypesDesc = GarteVioViewModel.describeActivityTypes(sports),
                    activityTypes = sports))
            var value = initialFilters.activityTime
            // With no stored time, the filter defaults to ANY_TIME with open start and end dates.
            if (value == null) {
                var time: TimePeriod = TimePeriod.ANY_TIME
                val activityTime = ActivityTimeItem(isSelected = true,
                        cacheData = null,
                        timestampDate = model.resourceProvider.getString(time.displayStringRes),
                        periodDate = null,
                        period = time)
                model.selectActivityTime(activityTime, null, null)
            }
            else {
                model.selectActivityTime(value, initialFilters.startDate, initialFilters.endDate)
            }

            // Set the depth
            model.setDepthRange((initialFilters.minDepth ?: 0).toFloat(), initialFilters.maxDepth ?: 200)
            model.selectedActivities.value = initialFilters.selectedActivities ?: emptyList()
            var sact = ""
            // Joins names with commas, as in the remove handler.
            model.selectedActivities.value?.forEach { n -> sact += n.name + "," }

            if (sact.isNotEmpty())
                sact = sact.substring(0, sact.length-1)

            model.activitiesFilter.postValue(FiltersData(
                activityNames = sact,
                selectedActivities = initialFilters.selectedActivities))

            // Posted last, so the reset observer runs after the values above are queued.
            model.resetEvent.postValue(Event(Unit))
        }

        // Schedules a delayed action on the main thread, 300 ms after the view is created.
        Handler(
            Looper.getMainLooper()).postDelayed(
            q1_2(2, this), 300L)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.let { it ->
            LocalBroadcastManager.getInstance(it).unregisterReceiver(siteSelectedReceiver)
        }
    }


    public val depthRangeObserver =
        DepthRangeObserver(1, this)



    public val activitiesObserver =
        ActivitiesObserver(1, this)

    public val siteSelectedReceiver =
            PelsaLinSelectedReceiver(this)

    /**
     * The filters, types and listener are fixed for this instance's life.
     */
    public constructor(initialFilters: FiltersData, activityTypes: List<ActivityType>, filtersListener: FiltersListener?) : super() {
        this.initialFilters = initialFilters
        this.activityTypes = activityTypes
        this.filtersListener = filtersListener
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

}
