/*
 * Builds the screen for logging a new scuba activity on top of the gallery fragment base, binding
 * a ScubaCreateViewModel to the ScubaCreateBinding layout. observeViewModel creates the view model
 * and wires its LiveData to a few shared observers. onViewCreated then seeds the date and time
 * values, fills the option pickers, sets up the site list and registers a local broadcast
 * receiver, which onDestroy unregisters. Most flag changes go through refreshObserver, which arms
 * a one-shot VisibilityUpdater so the next layout pass recomputes which optional views are shown,
 * with a bounds transition. Search requests navigate away, and each location fix triggers a new
 * site lookup in the view model.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba

import app.adapter.EditPointAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renlavik.android.logbook.view.AtmosMenuFieldEditText
import app.gallery.picker.AbstractGalleryFragment
import app.gallery.picker.BaseViewModel
import android.location.Location
import android.location.LocationListener
import androidx.navigation.fragment.findNavController
import model.types.ActivityType
import org.joda.time.DateTime
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.dive.data.PoiInfo
import app.databinding.ScubaCreateBinding
import app.ui.EdgeSpacingDecoration
import app.ble.EventObserver
import dateformats.DateFormats
import app.dive.entity.ActivityEntity
import com.renlavik.android.logbook.model.vo.CurrentType as DiveDurationOption
import com.renlavik.android.logbook.model.vo.WaveType as DiveModeOption
import model.types.ActivityMode as DiveTypeOption
import com.renlavik.android.logbook.model.vo.Visibility as VisibilityOption
import app.model.PelsaLinRequest

/**
 * Binding, adapter and view model are nullable fields reached only through safe calls, so any call
 * made before they are set does nothing.
 */
class ScubaCreateFragment : AbstractGalleryFragment() {

    /**
     * Set in inflateLayout; VisibilityUpdater and ScrollToTop read it back through their fragment
     * reference.
     */
    var binding: ScubaCreateBinding? = null

    /**
     * Created in onViewCreated and refilled by sitesObserver whenever diveSitesList changes.
     */
    var pelsaLinAdapter: EditPointAdapter? = null

    /**
     * Assigned in observeViewModel; inflateLayout hands the binding whatever value this holds at
     * that moment, so if inflation runs first the binding receives null.
     */
    var viewModel: ScubaCreateViewModel? = null

    override fun getRecyclerView(): RecyclerView? = null

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getEmptyView(): View? {
        return binding?.root
    }

    /**
     * Hands the base fragment the temperature and minutes pickers from the binding; both are null
     * until inflateLayout has run.
     */
    override fun getCountPicker(): AtmosWhiteNumberPicker? = binding?.pickerTemperature

    override fun getCategoryPicker(): AtmosWhiteNumberPicker? = binding?.pickerMinutes

    override fun setupViews() {
        // Without arguments nothing is parsed; with them, fromBundle runs only for its checks and
        // its result is discarded.
        if (arguments == null) return
        // Validates the required "activityId" argument
        ScubaCreateFragmentArgs.fromBundle(requireArguments())
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = ScubaCreateBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun observeViewModel() {
        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(ScubaCreateViewModel::class.java)
        // Each call replaces the activity LiveData with a fresh copy of ActivityEntity.EMPTY whose
        // activityType is the SCUBA server value.
        viewModel?.activity = MutableLiveData(ActivityEntity.EMPTY.copy(activityType = ActivityType.SCUBA.serverValue))
        // Observers for Live data
        viewModel?.locationQuery?.observe(viewLifecycleOwner, querySubmitter)


        viewModel?.navigationEvent?.observe(viewLifecycleOwner, locationRequester)


        viewModel?.selectedPelsaLinInfo?.observe(viewLifecycleOwner, gpsObserver)
        // The nine flag LiveData below share refreshObserver, so a change to any one of them
        // reruns the whole visibility pass rather than updating only its own view.
        viewModel?.errorMessage?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isDatePickerVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isLocked?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isTypePickerVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.statusPickerOpen?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isWaterTypeVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isVisibilityEnabled?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isGaugeEnabled?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.optionPickerOpen?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.diveSitesList?.observe(viewLifecycleOwner, sitesObserver)
        viewModel?.statusIndexLive?.observe(viewLifecycleOwner, pickerObserver)
        viewModel?.selectedTypeIndex?.observe(viewLifecycleOwner, categoryObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of onViewCreated; context is null once detached,
        // and then nothing is unregistered.
        val localBroadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }
        localBroadcastManager?.unregisterReceiver(siteSelectedReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // 24-hour mode for the time picker
        binding?.timePicker?.setIs24HourView(true)
        // Defining data for Recycler view
        pelsaLinAdapter = EditPointAdapter()
        // Seeds the adapter with the current site list when the view model and its LiveData exist;
        // otherwise it submits null.
        pelsaLinAdapter!!.submitList(if (viewModel != null && viewModel!!.diveSitesList != null) viewModel!!.diveSitesList!!.value else null)
        // A tapped site is written into selectedPelsaLinInfo, which gpsObserver watches.
        pelsaLinAdapter?.onItemClick = { poiInfo ->
            viewModel?.selectedPelsaLinInfo?.value = poiInfo
        }
        binding?.listEquipment?.adapter = pelsaLinAdapter
        binding?.listEquipment?.addItemDecoration(dividerDecoration)

        // Pickers binding - dive date and time
        if (viewModel?.date?.value == null) viewModel?.date?.value = DateTime()
        viewModel?.diveDate?.value = viewModel?.date?.value?.toString(DateFormats.slashDate)
        // Caps the date picker at the current moment, so a dive cannot be dated in the future.
        binding?.datePicker?.maxDate = DateTime().millis
        // Same pattern as the date: an existing time is kept, and diveTime is re-derived from it
        // in hourMinute format.
        if (viewModel?.diveSelectedPoint?.value == null) viewModel?.diveSelectedPoint?.value = DateTime()
        viewModel?.diveTime?.value = viewModel?.diveSelectedPoint?.value?.toString(DateFormats.hourMinute)


        // Picker and options
        binding?.pickerSeconds?.maxValue = DiveTypeOption.values().size - 1
        // NumberPicker needs displayedValues to hold maxValue - minValue + 1 labels; with the
        // default minValue 0 and, say, three enum values, maxValue is 2 and the array holds three
        // labels in enum order, so a picker index equals the enum ordinal.
        binding?.pickerSeconds?.displayedValues = DiveTypeOption.values().map { getString(it.displayStringRes) }.toTypedArray()
        // Duration listener: the minute, hour and second inputs report through onTextEntered, onTextCleared and onTextChanged
        binding?.fieldNotes?.setTextListener(object : AtmosMenuFieldEditText.TextChangedListener {
            // Each callback passes the raw text to setOptionalValue with a different duration
            // LiveData, so which field changes depends only on which callback the widget fires.
            override fun onTextEntered(text: String) { viewModel?.setOptionalValue(viewModel?.durationMinutes, text) }
            override fun onTextCleared(text: String) { viewModel?.setOptionalValue(viewModel?.durationHours, text) }
            override fun onTextChanged(text: String) {
                viewModel?.setOptionalValue(viewModel?.durationSeconds, text)
            }
        })
        // Picker and options
        binding?.pickerPressure?.maxValue = DiveModeOption.values().size - 1
        binding?.pickerPressure?.displayedValues = DiveModeOption.values().map { getString(it.displayStringRes) }.toTypedArray()
        // Picker and options
        binding?.pickerHours?.maxValue = VisibilityOption.values().size - 1
        binding?.pickerHours?.displayedValues = VisibilityOption.values().map { getString(it.displayStringRes) }.toTypedArray()
        // Picker and options
        binding?.pickerDepth?.maxValue = DiveDurationOption.values().size - 1
        binding?.pickerDepth?.displayedValues = DiveDurationOption.values().map { getString(it.displayStringRes) }.toTypedArray()

        // Register for the particular broadcast
        val localBroadcastManager = context?.let { LocalBroadcastManager.getInstance(it) }
        // This action string must match the one checked in siteSelectedReceiver; broadcasts with
        // any other action are filtered out before onReceive.
        localBroadcastManager?.registerReceiver(siteSelectedReceiver, IntentFilter("action.dive.site.selected"))
    }

    /**
     * Turns a search request into a DiveSiteSearch destination built from its query and GPS
     * location and navigates to it, only while the fragment is attached to an activity.
     */
    val querySubmitter = EventObserver<PelsaLinRequest> {
        val search: DiveSiteSearch = DiveSiteSearch(it.query, it.gpsLocation)
        activity?.let { hostActivity -> findNavController().navigate(search) }
    }

    /**
     * Asks for updates from both the gps and network providers; every fix is stored in
     * currentLocation and then triggers requestDiveSites, so sites are looked up again on each new
     * location.
     */
    val locationRequester = EventObserver<Unit> {
        this.requestLocationUpdates(arrayOf("gps", "network"), object : LocationListener {
            override fun onLocationChanged(location: Location) {
                viewModel?.currentLocation?.value = location
                viewModel?.requestDiveSites()
            }
        })
    }

    /**
     * Refreshes the bindings when the selected dive site changes.
     */
    val gpsObserver = Observer<PoiInfo?> {
        // Forces pending binding expressions to be evaluated now instead of on the next frame.
        binding?.executePendingBindings()
    }

    /**
     * Animates changes of dive sites list
     */
    val sitesObserver = Observer<List<PoiInfo>> {
        // Replaces the adapter contents, then arms a one-shot VisibilityUpdater, because whether
        // rv_point is shown depends on the list being non-empty; the posted ScrollToTop runs after
        // the current layout work.
        pelsaLinAdapter?.submitList(it)
        view?.addOnLayoutChangeListener(VisibilityUpdater(view as ConstraintLayout, this))

        binding?.listEquipment?.let { list -> view?.post(ScrollToTop(list, this)) }
    }

    /**
     * The Site selected broadcast.
     */
    val siteSelectedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action.dive.site.selected" -> {
                    // postValue delivers the site on the main thread, so it is applied even if
                    // onReceive runs elsewhere; a missing extra posts null.
                    val selectedSite = intent?.getParcelableExtra<PoiInfo>("dive.site")
                    viewModel?.selectedPelsaLinInfo?.postValue(selectedSite)
                }
            }
        }
    }

    /**
     * Re-applies the field visibility and bindings when a watched value changes.
     */
    val refreshObserver = Observer<Any?> {
        // Each emission adds its own listener; because every VisibilityUpdater removes itself on
        // its first layout, several queued ones each run once on that same pass.
        view?.addOnLayoutChangeListener(VisibilityUpdater(view as ConstraintLayout, this))
        // A picker's flag alone changes no view, so the next layout is asked for here.
        view?.requestLayout()
        binding?.executePendingBindings()
    }

    /**
     * A single decoration instance, added to listEquipment in onViewCreated; ScrollToTop
     * invalidates it so its offsets are recomputed.
     */
    val dividerDecoration = EdgeSpacingDecoration(0f, 0f, 0f, 0f, 0f, 4f, 0f, 4f)

    /**
     * Shows or hides the optional fields with a transition.
     */
    class VisibilityUpdater(val binding: ConstraintLayout,
                            val fragment: ScubaCreateFragment): View.OnLayoutChangeListener {
        // Runs on the next layout after being added and removes itself at once, so it fires a
        // single time per registration.
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.setDuration(400L)
            transition.setInterpolator(DecelerateInterpolator())
            // beginDelayedTransition must come before applyTo so that the 400 ms decelerating
            // ChangeBounds animates the size and position changes caused by the new constraints.
            TransitionManager.beginDelayedTransition(binding, transition)

            val constraintSet = ConstraintSet()
            // Cloning copies the layout's current constraints, so only the visibility settings
            // below differ when the set is applied.
            constraintSet.clone(binding)

            // The site list shows only when isFreePool is true and diveSitesList has at least one
            // item; for example, isFreePool true with an empty list gives GONE.
            if (fragment.viewModel?.isFreePool?.value == true) {
                if (!fragment.viewModel?.diveSitesList?.value.isNullOrEmpty()) {
                    constraintSet.setVisibility(R.id.rv_point, View.VISIBLE)
                } else {
                    constraintSet.setVisibility(R.id.rv_point, View.GONE)
                }
            } else {
                constraintSet.setVisibility(R.id.rv_point, View.GONE)
            }


            if (fragment.viewModel?.isFreePool?.value == true) {
                // With isFreePool true, the map image shows only when errorMessage has non-blank
                // text, so a message of only spaces keeps it GONE; with isFreePool false or null
                // it is always hidden.
                if (fragment.viewModel?.errorMessage?.value.isNullOrBlank()) {
                    constraintSet.setVisibility(R.id.iv_static_map, View.GONE)
                } else {
                    constraintSet.setVisibility(R.id.iv_static_map, View.VISIBLE)
                }
            } else {
                constraintSet.setVisibility(R.id.iv_static_map, View.GONE)
            }

            // Each remaining flag controls one view, with true meaning VISIBLE and false or null
            // meaning GONE; the pairing is set only by the ids used below.
            if (fragment.viewModel?.isDatePickerVisible?.value == true) {
                constraintSet.setVisibility(R.id.dp_date, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.dp_date, View.GONE)
            }

            if (fragment.viewModel?.isLocked?.value == true) {
                constraintSet.setVisibility(R.id.tp_start_time, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.tp_start_time, View.GONE)
            }

            if (fragment.viewModel?.isTypePickerVisible?.value == true) {
                constraintSet.setVisibility(R.id.np_type, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.np_type, View.GONE)
            }

            if (fragment.viewModel?.statusPickerOpen?.value == true) {
                constraintSet.setVisibility(R.id.np_weather, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.np_weather, View.GONE)
            }

            if (fragment.viewModel?.isWaterTypeVisible?.value == true) {
                constraintSet.setVisibility(R.id.np_wave, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.np_wave, View.GONE)
            }

            if (fragment.viewModel?.isVisibilityEnabled?.value == true) {
                constraintSet.setVisibility(R.id.np_current, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.np_current, View.GONE)
            }

            if (fragment.viewModel?.isGaugeEnabled?.value == true) {
                constraintSet.setVisibility(R.id.np_visibility, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.np_visibility, View.GONE)
            }

            if (fragment.viewModel?.optionPickerOpen?.value == true) {
                constraintSet.setVisibility(R.id.np_privacy, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.np_privacy, View.GONE)
            }
            // finally apply everything.
            constraintSet.applyTo(binding)
        }
    }

    /**
     * Posted to update the dive site list after its data changed.
     */
    class ScrollToTop(view: RecyclerView,
                      val fragment: ScubaCreateFragment) : java.lang.Runnable {
        override fun run() {
            // Invalidating the item decorations makes the RecyclerView request a fresh layout, so
            // the spacing decoration's offsets are recomputed for the new items.
            fragment.binding?.let { layout -> layout.listEquipment?.invalidateItemDecorations() }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
