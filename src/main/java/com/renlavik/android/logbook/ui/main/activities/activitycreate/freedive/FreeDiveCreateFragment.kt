/*
 * Builds the form for logging a free dive and keeps its optional sections in step with the view
 * model. observeViewModel creates the view model and seeds it with an empty free-dive activity.
 * inflateLayout binds the generated layout to it, and onViewCreated fills the date, time and
 * option pickers and the site list. Picker flags, notes and the fetch flag all feed
 * refreshObserver, which hooks a one-shot LayoutChangeListener that animates each optional section
 * to visible or gone. A site chosen from the list or received by local broadcast ends up in
 * selectedPelsaLin.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive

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
import android.location.Location
import android.location.LocationListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.gallery.picker.AbstractGalleryFragment
import app.gallery.picker.BaseViewModel
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.databinding.FreeDiveCreateBinding
import app.ui.EdgeSpacingDecoration
import app.ble.EventObserver
import dateformats.DateFormats
import app.dive.entity.ActivityEntity
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.DiveSiteSearch
import com.renlavik.android.logbook.view.AtmosMenuFieldEditText
import model.types.ActivityType
import org.joda.time.DateTime
import app.model.PelsaLinRequest
import app.dive.data.PoiInfo
import com.renlavik.android.logbook.model.vo.CurrentType as DiveDurationOption
import com.renlavik.android.logbook.model.vo.WaveType as DiveModeOption
import com.renlavik.android.logbook.model.vo.Visibility as VisibilityOption
import model.NotesType as WaterTypeOption

class FreeDiveCreateFragment : AbstractGalleryFragment() {
    /**
     * Set in observeViewModel, while binding is set in inflateLayout and pointAdapter in
     * onViewCreated. All three are nullable, so every use goes through safe calls and does nothing
     * while the field is unset.
     */
    var viewModel: FreeDiveCreateViewModel? = null
    var binding: FreeDiveCreateBinding? = null
    var pointAdapter: EditPointAdapter? = null

    /**
     * No recycler view is handed to the base class. The site list in recyclerList is wired up in
     * onViewCreated instead.
     */
    override fun getRecyclerView(): RecyclerView? = null

    /**
     * The whole inflated root serves as the empty view, and it is null until inflateLayout has
     * run.
     */
    override fun getEmptyView(): View? = binding?.root

    override fun getViewModel(): BaseViewModel? = viewModel

    /**
     * Both pickers are read from the binding, so they are null before inflateLayout.
     */
    override fun getCountPicker(): AtmosWhiteNumberPicker? = binding?.pickerPressure

    override fun getCategoryPicker(): AtmosWhiteNumberPicker? = binding?.pickerMinutes

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        binding =
                FreeDiveCreateBinding.inflate(inflater, container, false)
        // Binds whatever viewModel holds at this moment, which is null if observeViewModel has not
        // yet assigned it.
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun observeViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back for as long as the fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this)[FreeDiveCreateViewModel::class.java]
        // Each call swaps in a fresh LiveData holding the empty entity with activityType set to
        // the free-dive server value. Any value previously held in activity is dropped.
        viewModel?.activity = MutableLiveData(ActivityEntity.EMPTY.copy(activityType = ActivityType.FREE_DIVE.serverValue))
        viewModel?.pelsaLinResults?.observe(viewLifecycleOwner, searchListener)
        viewModel?.siteLookupResult?.observe(viewLifecycleOwner, locationListener)
        viewModel?.selectedPelsaLin?.observe(viewLifecycleOwner, pelsaLinObserver)
        // The notes and every visibility flag route to refreshObserver. A change in any of them
        // therefore re-runs the visibility pass, and the static map depends on notes being
        // non-blank.
        viewModel?.notes?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isDatePickerVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isTimePickerVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isTypePickerVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.statusPickerOpen?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isDiveModeExpanded?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isDurationOptionExpanded?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isVisibilityExpanded?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.optionPickerOpen?.observe(viewLifecycleOwner, refreshObserver)
        // The site list has its own observer because it must also reach the adapter before the
        // layout refresh.
        viewModel?.buddies?.observe(viewLifecycleOwner, diveSitesObserver)
        viewModel?.isFetching?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.closeEvent?.observe(viewLifecycleOwner, refreshEvent)
    }

    /**
     * Turns each search request into a navigation to DiveSiteSearch, carrying the query and the
     * GPS location.
     */
    private val searchListener: EventObserver<PelsaLinRequest> = EventObserver { pelsaLinRequest ->
        val searchRequest = DiveSiteSearch(
                pelsaLinRequest.query,
                pelsaLinRequest.gpsLocation
        )
        // Navigation happens only while the fragment is attached to an activity. Otherwise the
        // request is dropped.
        activity?.let {
            findNavController().navigate(searchRequest)
        }
    }

    private val locationListener: EventObserver<Unit> =
            EventObserver {
                // Asks for updates from both the gps and network providers. Each reported fix is
                // stored in location before loadLocation is called, so loadLocation reads the new
                // fix.
                requestLocationUpdates(
                        arrayOf(
                                "gps",
                                "network"
                        ),
                        object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                viewModel?.location?.value = location
                                viewModel?.loadLocation()
                            }
                        }
                )
            }

    // A newly chosen site is bound, then the sections are laid out again
    private val pelsaLinObserver = Observer<PoiInfo?> {
        // Forces pending binding changes into the views now rather than on the next frame, before
        // the layout refresh is requested.
        binding?.executePendingBindings()
        refreshObserver.onChanged(Unit)
    }

    // A new site list goes to the point adapter, then the sections are laid out again
    private val diveSitesObserver = Observer<List<PoiInfo>?> {
        pointAdapter?.submitList(it)
        // The refresh matters here because rv_point is shown only when this list is non-empty.
        refreshObserver.onChanged(Unit)
    }

    private val pelsaLinReceiver = object : BroadcastReceiver() {
        override fun onReceive(
                context: Context?,
                intent: Intent?
        ) {
            // Only the site-selected action is handled, and any other action is ignored.
            when (intent?.action) {
                "action.dive.site.selected" -> {
                    // The picked site may be absent from the extras, in which case null is passed
                    // on to pelsaLin.
                    val poiInfo: PoiInfo? = intent.getParcelableExtra("dive.site")
                    // postValue queues the change for the main thread, so pelsaLinObserver sees it
                    // on a later loop pass rather than inside onReceive.
                    viewModel?.selectedPelsaLin?.postValue(poiInfo)
                }
            }
        }
    }

    // Re-applies the visibility of the optional sections on the next layout
    val refreshObserver = Observer<Any?> {
        // Each call adds a new listener that removes itself on its first layout. Two refreshes
        // before the next layout add two listeners, and both run on that pass with the same flags.
        // Nothing happens while binding is null.
        binding?.rootLayout?.let { layout ->
            layout.addOnLayoutChangeListener(LayoutChangeListener(layout, this))
            // Forces a layout pass, and with it the listener, even when no view changed size.
            layout.requestLayout()
        }
    }

    /**
     * One shared instance, added to recyclerList in onViewCreated.
     */
    private val pointDecoration = EdgeSpacingDecoration(
            top = 4f,
            right = 4f
    )

    // Validates that the required navigation argument is present.
    override fun setupViews() {
        // With no arguments bundle, nothing is read. Otherwise the generated fromBundle reads
        // activityId from it.
        arguments?.let {
            FreeDiveCreateFragmentArgs.fromBundle(it).activityId
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding?.timePicker?.setIs24HourView(true)

        // The adapter is seeded with the current buddies so a recreated view shows the list at
        // once. A tap sets selectedPelsaLin directly, which reaches pelsaLinObserver.
        pointAdapter = EditPointAdapter().apply {
            submitList(viewModel?.buddies?.value)
            onItemClick = { viewModel?.selectedPelsaLin?.value = it }
        }
        binding?.recyclerList?.run {
            adapter = pointAdapter
            addItemDecoration(pointDecoration)
        }

        // The date is filled only when empty, so a date kept in the view model survives view
        // recreation. diveDate is then derived from it in the slash date format.
        if (viewModel?.selectedDate?.value == null) viewModel?.selectedDate?.value = DateTime()
        with(viewModel?.selectedDate?.value) {
            viewModel?.diveDate?.value = this?.toString(DateFormats.slashDate)
        }
        // The date picker's upper limit is set from DateTime().millis, the same source used to fill
        // selectedUser.
        binding?.datePicker?.maxDate = DateTime().millis
        // Works like the date: the time is kept if present, and diveTime is formatted from it as
        // hour and minute.
        if (viewModel?.selectedTime?.value == null) viewModel?.selectedTime?.value = DateTime()
        with(viewModel?.selectedTime?.value) {
            viewModel?.diveTime?.value =
                    this?.toString(DateFormats.hourMinute)
        }

        // The picker indexes run from 0 to size minus 1, with one label per enum value in
        // declaration order. For example, four values give maxValue 3 and labels at indices 0 to
        // 3.
        with(WaterTypeOption.values()) {
            binding?.pickerSeconds?.maxValue = this.size - 1
            binding?.pickerSeconds?.displayedValues = this.map {
                getString(it.displayStringRes)
            }.toTypedArray()
        }

        // The dive time box: its minute, hour and second inputs report through onTextEntered, onTextCleared and onTextChanged
        binding?.notesField?.textChangedListener = object : AtmosMenuFieldEditText.TextChangedListener {
            // Each callback passes the raw text with its target LiveData to setOptionalValue,
            // leaving any parsing to the view model.
            override fun onTextEntered(text: String) { viewModel?.setOptionalValue(viewModel?.durationMinutes, text) }
            override fun onTextCleared(text: String) { viewModel?.setOptionalValue(viewModel?.durationHours, text) }
            override fun onTextChanged(text: String) {
                viewModel?.setOptionalValue(viewModel?.durationSeconds, text)
            }
        }

        // The same index-to-label mapping is applied to pickerTemp, pickerDepth and pickerHours.
        with(DiveModeOption.values()) {
            binding?.pickerTemp?.maxValue = this.size - 1
            binding?.pickerTemp?.displayedValues = this.map {
                getString(it.displayStringRes)
            }.toTypedArray()
        }

        with(VisibilityOption.values()) {
            binding?.pickerDepth?.maxValue = this.size - 1
            binding?.pickerDepth?.displayedValues = this.map {
                getString(it.displayStringRes)
            }.toTypedArray()
        }

        with(DiveDurationOption.values()) {
            binding?.pickerHours?.maxValue = this.size - 1
            binding?.pickerHours?.displayedValues = this.map {
                getString(it.displayStringRes)
            }.toTypedArray()
        }

        context?.let {
            // Listens only for the site-selected action, and is paired with the unregister call in
            // onDestroy.
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(
                            pelsaLinReceiver,
                            IntentFilter("action.dive.site.selected")
                    )
        }
    }

    // Stops listening for dive site selections.
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            // Removes the receiver registered in onViewCreated.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(pelsaLinReceiver)
        }
    }

    // Animates the visibility of the optional form sections once the layout has been laid out.
    class LayoutChangeListener(
            private val layout: ConstraintLayout,
            private val fragment: FreeDiveCreateFragment
    ) :
            View.OnLayoutChangeListener {

        override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
        ) {
            // The listener removes itself first because applyTo below requests another layout.
            // Left attached, it would run again on that layout and keep re-triggering itself.
            view.removeOnLayoutChangeListener(this)
            val transition = TransitionSet()
            transition.addTransition(ChangeBounds())
            transition.setDuration(400L)
            transition.setInterpolator(DecelerateInterpolator())
            // The transition must begin before the constraint change, so ChangeBounds records the
            // old bounds and animates to the new ones over 400 ms with deceleration.
            TransitionManager.beginDelayedTransition(layout, transition)
            val viewSet = ConstraintSet()
            // Cloning copies the current constraints, so only the visibilities set below differ.
            viewSet.clone(layout)
            // rv_point shows only when isPelsaLinVisible is true and buddies is non-empty. A true
            // flag with an empty list, or a false or null flag, hides it.
            if (fragment.viewModel?.isPelsaLinVisible?.value == true) {
                if (!fragment.viewModel?.buddies?.value.isNullOrEmpty())
                    viewSet.setVisibility(R.id.rv_point, View.VISIBLE)
                else
                    viewSet.setVisibility(R.id.rv_point, View.GONE)
            } else {
                viewSet.setVisibility(R.id.rv_point, View.GONE)
            }
            if (fragment.viewModel?.isPelsaLinVisible?.value == true) {
                // The static map needs isPelsaLinVisible and non-blank notes. Notes of "   " count
                // as blank and hide it.
                if (!fragment.viewModel?.notes?.value.isNullOrBlank())
                    viewSet.setVisibility(R.id.iv_static_map, View.VISIBLE)
                else
                    viewSet.setVisibility(R.id.iv_static_map, View.GONE)
            } else {
                viewSet.setVisibility(R.id.iv_static_map, View.GONE)
            }
            // Each remaining picker follows exactly one flag, where only true shows it and false
            // or null hides it.
            if (fragment.viewModel?.isDatePickerVisible?.value == true)
                viewSet.setVisibility(R.id.dp_date, View.VISIBLE)
            else
                viewSet.setVisibility(R.id.dp_date, View.GONE)
            if (fragment.viewModel?.isTimePickerVisible?.value == true)
                viewSet.setVisibility(R.id.tp_start_time, View.VISIBLE)
            else
                viewSet.setVisibility(R.id.tp_start_time, View.GONE)
            if (fragment.viewModel?.isTypePickerVisible?.value == true)
                viewSet.setVisibility(R.id.np_type, View.VISIBLE)
            else
                viewSet.setVisibility(R.id.np_type, View.GONE)
            if (fragment.viewModel?.statusPickerOpen?.value == true)
                viewSet.setVisibility(R.id.np_weather, View.VISIBLE)
            else
                viewSet.setVisibility(R.id.np_weather, View.GONE)
            if (fragment.viewModel?.isDiveModeExpanded?.value == true)
                viewSet.setVisibility(R.id.np_wave, View.VISIBLE)
            else
                viewSet.setVisibility(R.id.np_wave, View.GONE)
            if (fragment.viewModel?.isDurationOptionExpanded?.value == true)
                viewSet.setVisibility(R.id.np_current, View.VISIBLE)
            else
                viewSet.setVisibility(R.id.np_current, View.GONE)
            if (fragment.viewModel?.isVisibilityExpanded?.value == true)
                viewSet.setVisibility(R.id.np_visibility, View.VISIBLE)
            else
                viewSet.setVisibility(R.id.np_visibility, View.GONE)
            if (fragment.viewModel?.optionPickerOpen?.value == true)
                viewSet.setVisibility(R.id.np_privacy, View.VISIBLE)
            else
                viewSet.setVisibility(R.id.np_privacy, View.GONE)
            // All visibility changes are applied together inside the transition begun above.
            viewSet.applyTo(layout)
        }
    }

    class RecyclerLayoutRunnable(
            view: RecyclerView,
            private val fragment: FreeDiveCreateFragment
    ) :
            Runnable {
        override fun run() {
            // Asks recyclerList to recompute the offsets from pointDecoration. It reads the list
            // through the fragment's binding, so it does nothing once binding is null.
            fragment.binding?.recyclerList?.invalidateItemDecorations()
        }
    }

    companion object {
        const val initialPosition = 0
    }
}
