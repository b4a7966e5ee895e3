/*
 * Runs one page of a filters sheet, keeping every filter value on a GarteVioViewModel that is
 * created in onCreateView. It observes the view model's event and LiveData streams to show the
 * type and time-frame pickers, open the dive-site search and refresh both lists. User actions from
 * the depth seek bar, the adapters and the pickers are turned into FiltersData values and posted
 * back onto the view model. Dive-site filter changes are then forwarded to filtersListener.
 * bindData seeds the view model from initialFilters and needs viewModel to be set first. Picked
 * sites arrive through a local broadcast receiver, which is registered in onCreateView and
 * unregistered in onDestroyView.
 */
package gartevio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import activities.support.FragmentObserver
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinFragment
import com.renlavik.android.logbook.view.DoubleSeekBar
import app.databinding.GarteVioBinding
import app.device.ui.ImagePicker
import app.dive.data.PoiInfo
import app.ble.EventObserver
import app.model.LoadOptions
import app.model.PelsaLinItem
import app.model.PelsaLinRequest
import app.model.StatusMessage
import filters.FiltersData
import o3.DiveTypeAdapter
import o3.PoiAdapter
import model.types.ActivityType
import model.types.TimeFrame

public class GarteVioFragment : HiltFilterFragment {
    /**
     * These are the filters the page opens with; bindData reads them, and the time-frame picker
     * uses their bounds as its starting range.
     */
    public val initialFilters: FiltersData
    public val activityTypes: List<ActivityType>
    /**
     * This may be null; every use goes through a safe call, so forwarded updates are simply
     * dropped then.
     */
    public val filtersListener: FiltersListener?
    public var binding: GarteVioBinding? = null
    /**
     * This is set only in onCreateView; the observers and handlers read it through null checks, so
     * they do nothing before then.
     */
    public var viewModel: GarteVioViewModel? = null
    /**
     * Both adapters are replaced in onCreateView; these first instances only keep the properties
     * non-null until that runs.
     */
    public var siteAdapter: DiveTypeAdapter = DiveTypeAdapter()
    public var activityAdapter: PoiAdapter = PoiAdapter()

    /**
     * The picker is shown only while the fragment has a context; each event carries the type
     * options to offer.
     */
    public val activityTypesObserver = EventObserver<List<StatusMessage>> {
        val fragmentContext = context
        if (fragmentContext != null) {
            ImagePicker.showList(fragmentContext,
                    getString(R.string.lbl_activity_types_of_diving),
                    it,
                    { options ->
                        // The sheet hands back every option; the marked ones are the choice.
                        val activityTypes = options.filter { option -> option.success }
                        val model = viewModel
                        if (model != null) {
                            // postValue delivers the new type filter later on the main thread,
                            // while the option list is set at once, so activityTypesLiveObserver
                            // refreshes the type list right away.
                            model.diveTypeFilter.postValue(FiltersData(
                                    diveTypes = GarteVioViewModel.joinActivityTypes(activityTypes),
                                    diveTypeList = activityTypes))
                            model.diveTypeOptionList.value = activityTypes
                        }
                    })
        }
    }

    /**
     * The picker always starts from initialFilters' time bounds, not from the latest selection;
     * the result goes to selectDiveTime.
     */
    public val typesObserver = EventObserver<List<LoadOptions>> {
        val fragmentContext = context
        if (fragmentContext != null) {
            ImagePicker.showTimeFrameOptions(fragmentContext,
                    getString(R.string.lbl_activity_time_frame),
                    it,
                    initialFilters.diveTimeMin,
                    initialFilters.diveTimeMax,
                    { value, startDate, endDate ->
                        viewModel?.selectDiveTime(value, startDate, endDate)
                    })
        }
    }

    /**
     * Opens the dive-site search as a fragment added with no container view, under an empty tag
     * and an empty back-stack name, passing query and gpsLocation as arguments.
     */
    public val diveSitesObserver = EventObserver<PelsaLinRequest> { it ->
        val trans = activity?.supportFragmentManager?.beginTransaction()
        val data = Bundle()
        data.putString("query", it.query)
        data.putString("gpsLocation", it.gpsLocation)
        val diveSearchFragment = ActivityPelsaLinFragment()
        diveSearchFragment.arguments = data
        // With no host activity there is no transaction, so the request is dropped.
        if (trans != null) {
            trans.add(diveSearchFragment, "")
            trans.addToBackStack("")
            trans.commit()
        }
    }

    /**
     * A null list is treated as empty and clears the type list.
     */
    public val activityTypesLiveObserver = Observer<List<StatusMessage>?> {
        siteAdapter.submitList(it.orEmpty())
    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
        // The view model is scoped to this fragment, and all observers below are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel = ViewModelProvider(this).get(GarteVioViewModel::class.java)
        viewModel?.diveTypeOptions?.observe(viewLifecycleOwner, activityTypesObserver)
        viewModel?.diveTypeOptionList?.observe(viewLifecycleOwner, activityTypesLiveObserver)
        viewModel?.diveTimeOptions?.observe(viewLifecycleOwner, typesObserver)
        viewModel?.locationRequest?.observe(viewLifecycleOwner, diveSitesObserver)
        viewModel?.locationUnavailable?.observe(viewLifecycleOwner, EventObserver(DivingLocationPermissionHandler(this)))
        viewModel?.depthFilter?.observe(viewLifecycleOwner, depthRangeObserver)
        viewModel?.diveSitesList?.observe(viewLifecycleOwner, activitiesObserver)
        viewModel?.selectedPelsaLin?.observe(viewLifecycleOwner, FragmentObserver(1, this))

        binding = GarteVioBinding.inflate(inflater, parent, false)
        binding?.setViewModel(viewModel)

        binding?.lifecycleOwner = viewLifecycleOwner
        // Initialize the recycler view

        siteAdapter = DiveTypeAdapter()
        // This seeds the new adapter with the current options, so the list does not wait for the
        // next emission.
        siteAdapter.submitList(viewModel?.diveTypeOptionList?.value.orEmpty())
        binding?.list1?.adapter = siteAdapter

        activityAdapter = PoiAdapter()
        activityAdapter.points = viewModel?.diveSitesList?.value
        // Rebuilds the list without the item at position and joins the kept ids with commas. For
        // example, with A,B,C and position 1, the result is "A,C".
        activityAdapter.onPointClick = { position: Int ->
            val model = viewModel
            if (model != null) {
                var keptSites: ArrayList<PelsaLinItem> = ArrayList<PelsaLinItem>()
                var siteIds: String = ""
                model.diveSitesList.value?.forEachIndexed { index, site ->
                    if (index != position) {
                        siteIds += site.id + ","
                        keptSites.add(site)
                    }
                }
                // Removes the trailing comma, and only when at least one id was appended.
                if (siteIds.length > 0)
                    siteIds = siteIds.substring(0, siteIds.length-1)

                // ifEmpty turns an empty id string into null, so removing the last site clears the
                // id filter instead of sending an empty string.
                model.pelsaLinFilter.postValue(FiltersData(
                    pelsaLinIds = siteIds.ifEmpty { null },
                    pelsaLinItem = keptSites
                ))

                // Posting the shortened list redraws the sites through activitiesObserver.
                model.diveSitesList.postValue(keptSites)
            }
        }


        // Adding is ignored once 5 sites are listed; a null list counts as 0, so adding is
        // allowed.
        activityAdapter.onAddClick = {
            if ((viewModel?.diveSitesList?.value?.size ?: 0) < 5) {
                viewModel?.requestNearbyDiveSites()
            }
        }
        binding?.list2?.adapter = activityAdapter

        // This registration is paired with the unregister in onDestroyView; without that, the
        // receiver would outlive the view.
        context?.let { it ->
            val messageFilter = IntentFilter("action.dive.site.selected")
            LocalBroadcastManager.getInstance(it).registerReceiver(siteSelectedReceiver, messageFilter)
        }

        // Each drag of the seek bar sends both bounds to the view model as floats.
        binding?.depthSeekBar?.setOnRangeListener(object : DoubleSeekBar.OnRangeListener {
            override fun onRangeChanged(leftValue: Float, rightValue: Float) {
                viewModel?.setDepthRange(leftValue, rightValue)
            }
        })

        viewModel?.diveTypeFilter?.observe(viewLifecycleOwner, Observer(DivingFilterChangeHandler(this)))
        viewModel?.diveTimeFilter?.observe(viewLifecycleOwner, Observer(DivingFilterHandlerTwo(this)))
        viewModel?.depthFilter?.observe(viewLifecycleOwner, Observer(DivingFilterHandlerThree(this)))
        // Any dive-site update is passed to the listener.
        viewModel?.pelsaLinFilter?.observe(viewLifecycleOwner) {
            filtersListener?.onTarget(it)
            filtersListener?.refreshFilters()
        }
        // Site option updates go to the listener through onAll, without the refresh that the site
        // filter gets.
        viewModel?.pelsaLinOptionFilter?.observe(viewLifecycleOwner) {
            filtersListener?.onAll(it)
        }

        // This must run after viewModel is assigned above; otherwise bindData does nothing.
        bindData(initialFilters, activityTypes)

        // Flushes pending binding updates 300 ms later on the main thread.
        Handler(
            Looper.getMainLooper()).postDelayed(
            { binding?.executePendingBindings() }, 300L)
        return binding?.root
    }

    /**
     * Sets the page to the given filters: the offered dive types (all preselected), the time
     * frame, the depth range and the chosen dive sites. Also used by the sheet's reset.
     */
    fun bindData(filters: FiltersData, types: List<ActivityType>) {
        // Set activity types to the view model
        val model = viewModel
        // With no view model, no filter is set at all.
        if (model != null) {
            var sports: ArrayList<StatusMessage> = ArrayList<StatusMessage>()
            // Only SCUBA and FREE_DIVE become options, each starting marked true; for example,
            // SCUBA, FREE_DIVE and one other type give two options.
            types.forEach { type: ActivityType ->
                if (type == ActivityType.SCUBA || type == ActivityType.FREE_DIVE) {
                    sports.add(StatusMessage(true, type.blueDrawableRes,
                            model.languageRepository.getString(type.displayStringRes), type))
                }
            }
            // The option list is set at once, but the type filter built from the same options is
            // posted and arrives later.
            model.diveTypeOptionList.value = sports
            model.diveTypeFilter.postValue(FiltersData(
                    diveTypes = GarteVioViewModel.joinActivityTypes(sports),
                    diveTypeList = sports))
            var value = filters.diveTimeOptionItem
            // With no saved time option, ANY_TIME is selected, with no start or end date.
            if (value == null) {
                var time: TimeFrame = TimeFrame.ANY_TIME
                val activityTime = LoadOptions(true, null,
                        model.languageRepository.getString(time.displayStringRes), null, time, 0)
                model.selectDiveTime(activityTime, null, null)
            }
            else {
                model.selectDiveTime(value, filters.diveTimeMin, filters.diveTimeMax)
            }

            // Set the depth
            model.setDepthRange((filters.depthMin ?: 0).toFloat(), (filters.depthMax ?: 200).toFloat())
            // A null site list becomes empty, and it is copied into a mutable list that the remove
            // handler later replaces.
            val sites = filters.pelsaLinItem ?: emptyList()
            model.diveSitesList.value = sites.toMutableList()
            var siteIds = ""
            // Joins ids with commas, as in the remove handler.
            sites.forEach { site -> siteIds += site.id + "," }

            // This trims the trailing comma; for example, ids 7 and 9 give "7,9".
            if (siteIds.isNotEmpty())
                siteIds = siteIds.substring(0, siteIds.length-1)

            // This passes filters.pelsaLinItem as given, which may be null, rather than the empty
            // list used above.
            model.pelsaLinFilter.postValue(FiltersData(
                pelsaLinIds = siteIds.ifEmpty { null },
                pelsaLinItem = filters.pelsaLinItem))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without a context, the receiver is left registered.
        context?.let { it ->
            LocalBroadcastManager.getInstance(it).unregisterReceiver(siteSelectedReceiver)
        }
    }


    /** Puts the depth bounds of each depth filter on the seek bar. */
    public val depthRangeObserver = Observer<FiltersData> {
        // Both bounds are passed as they are in the filter, including when they are null.
        binding?.depthSeekBar?.setValues(it.depthMin, it.depthMax)
    }



    /**
     * Points the adapter at the new list, which may be null, and redraws every row.
     */
    public val activitiesObserver = Observer<MutableList<PelsaLinItem>?> {
        activityAdapter.points = it
        activityAdapter.notifyDataSetChanged()
    }

    /** A site picked in the dive-site search arrives as a local broadcast ("dive.site" extra). */
    public val siteSelectedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the selection action is handled; the extra, which is null when missing, goes to
            // selectedPelsaLin, which the FragmentObserver set up in onCreateView watches.
            if (intent?.action == "action.dive.site.selected") {
                viewModel?.selectedPelsaLin?.postValue(intent.getParcelableExtra<PoiInfo>("dive.site"))
            }
        }
    }

    /**
     * The fragment has to be built with its starting filters, the offered types and an optional
     * listener.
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
