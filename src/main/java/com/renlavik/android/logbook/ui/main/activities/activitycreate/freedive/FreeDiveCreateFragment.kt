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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.gallery.picker.AbstractGalleryFragment
import app.gallery.picker.BaseViewModel
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.databinding.FreeDiveCreateBinding
import app.ui.EdgeSpacingDecoration
import app.ble.EventObserver
import format.DateFormats
import kind._ActivityKind
import app.pelsalin.filter.LiveDataObserver
import ui.observer.DispatchObserver
import observer.FreeDiveCreateFragmentArgs
import observer.ItemClickListener
import observer.PermissionCallback
import observer.SiteSearchRequest
import observer.TextChangeListener
import app.gps.ChangeObserver
import app.model.PelsaLinRequest
import app.dive.data.PoiInfo
import model.types.DiveDurationOption
import model.types.DiveModeOption
import model.types.VisibilityOption
import types.WaterTypeOption

class FreeDiveCreateFragment : AbstractGalleryFragment() {
    var viewModel: FreeDiveCreateViewModel? = null
    var binding: FreeDiveCreateBinding? = null
    private var adapter3: EditPointAdapter? = null

    override fun getRecyclerView(): RecyclerView? = null

    override fun getEmptyView(): View? = binding?.root

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    override fun getCountPicker(): AtmosWhiteNumberPicker? = binding?.pickerPressure

    override fun getCategoryPicker(): AtmosWhiteNumberPicker? = binding?.pickerMinutes

    override fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        binding =
                FreeDiveCreateBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun observeViewModel() {
        // The view model is created here, so the observers registered below, and anything reading
        // viewModel, must run after this call.
        viewModel = ViewModelProvider(this)[FreeDiveCreateViewModel::class.java]
        // The activity kind is fixed to freediving for every form this fragment opens.
        viewModel?.activityKind = MutableLiveData(_ActivityKind.Freediving)
        viewModel?.siteResult?.observe(viewLifecycleOwner, searchListener)
        viewModel?.siteLookupResult?.observe(viewLifecycleOwner, locationListener)
        viewModel?.pelsaLin?.observe(viewLifecycleOwner, pelsaLinObserver)
        // All these flags share refreshObserver, so a change to any one of them triggers the same
        // refresh.
        viewModel?.notes?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.formValid?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.privateMode?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.typeVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.weatherVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.showDetails?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.hasSite?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.isFreePool?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.privacyVisible?.observe(viewLifecycleOwner, refreshObserver)
        viewModel?.buddies?.observe(viewLifecycleOwner, diveSitesObserver)
        viewModel?.loadingState?.observe(viewLifecycleOwner, loadingStateObserver)
        viewModel?.closeEvent?.observe(viewLifecycleOwner, closeEventObserver)
    }

    /**
     * Turns a dive site request into a SiteSearchRequest carrying the same query and GPS location;
     * nothing is dispatched if the fragment is no longer attached to an activity.
     */
    private val searchListener: EventObserver<PelsaLinRequest> = EventObserver { pelsaLinRequest ->
        val searchRequest = SiteSearchRequest(
                pelsaLinRequest.query,
                pelsaLinRequest.gpsLocation
        )
        activity?.let {
            kotlin.jvm.internal.i_2.i(it).j(searchRequest)
        }
    }

    private val locationListener: EventObserver<Unit> =
            EventObserver {
                // Asks for the "gps" and "network" permissions with request code 0; the result
                // goes to PermissionCallback.
                permissionRequest(
                        arrayOf(
                                "gps",
                                "network"
                        ),
                        PermissionCallback(
                                this,
                                0
                        )
                )
            }

    private val pelsaLinObserver = DispatchObserver(0, this)

    private val diveSitesObserver = LiveDataObserver(1, this)

    private val pelsaLinReceiver = object : BroadcastReceiver() {
        override fun onReceive(
                context: Context?,
                intent: Intent?
        ) {
            // Only the "action.dive.site.selected" action is handled; any other action, or a null
            // intent, is ignored.
            when (intent?.action) {
                "action.dive.site.selected" -> {
                    // The picked site may be absent from the extras, in which case null is passed
                    // on to pelsaLin.
                    val poiInfo: PoiInfo? = intent.getParcelableExtra("dive.site")
                    viewModel?.pelsaLin?.i(poiInfo)
                }
            }
        }
    }

    val refreshObserver = ChangeObserver(2, this)

    private val pointDecoration = EdgeSpacingDecoration(
            paddingTop = 4f,
            paddingEnd = 4f
    )

    // Validates that the required navigation argument is present.
    override fun setupViews() {
        // Reads activityId from the arguments only when arguments exist; without arguments the
        // whole step is skipped.
        arguments?.let {
            FreeDiveCreateFragmentArgs.fromBundle(it).activityId
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Start times are picked in 24-hour form.
        binding?.timePicker?.setIs24HourView(true)

        // The adapter starts from the buddies list as it stands right now; later changes arrive
        // through diveSitesObserver.
        adapter3 = EditPointAdapter().apply {
            submitList(viewModel?.buddies?.value)
            onItemClick = ItemClickListener(this@FreeDiveCreateFragment)
        }
        binding?.recyclerList?.run {
            adapter = adapter3
            g(pointDecoration)
        }

        viewModel?.selectedUser?.l(pk.b_2())
        with(viewModel?.selectedUser?.value) {
            viewModel?.dateText?.l(this?.k(DateFormats.SDP_PRO))
        }
        // The date picker's upper limit is set from pk.b_2().h, the same source used to fill
        // selectedUser.
        binding?.datePicker?.maxDate = pk.b_2().h
        viewModel?.selectedBuddies?.l(pk.b_2())
        with(viewModel?.selectedBuddies?.value) {
            viewModel?.timeText?.l(
                    this?.k(DateFormats.SDP_PRO_TIME))
        }

        // Each option picker is indexed 0 to size - 1, so a picker index is the position of an
        // enum value in values(), and the display labels must follow the same order.
        with(WaterTypeOption.values()) {
            binding?.pickerSeconds?.maxValue = this.size - 1
            binding?.pickerSeconds?.displayedValues = this.map {
                getString(it.displayStringRes)
            }.toTypedArray()
        }

        binding?.edittextNote?.textListener = TextChangeListener(this)

        with(DiveModeOption.values()) {
            binding?.pickerTemp?.maxValue = this.size - 1
            binding?.pickerTemp?.displayedValues = this.map {
                getString(it.displayStringRes)
            }.toTypedArray()
        }

        with(VisibilityOption.values()) {
            binding?.pickerHours?.maxValue = this.size - 1
            binding?.pickerHours?.displayedValues = this.map {
                getString(it.displayStringRes)
            }.toTypedArray()
        }

        with(DiveDurationOption.values()) {
            binding?.pickerDepth?.maxValue = this.size - 1
            binding?.pickerDepth?.displayedValues = this.map {
                getString(it.displayStringRes)
            }.toTypedArray()
        }

        // The receiver is registered here and unregistered in P(); both calls depend on a non-null
        // context, so if it is null at either point the receiver is left unregistered or still
        // registered.
        context?.let {
            h1.a_2.a(it)
                    .b(
                            pelsaLinReceiver,
                            IntentFilter("action.dive.site.selected")
                    )
        }
    }

    // Stops listening for dive site selections.
    override fun P() {
        // The superclass is called first, then the receiver is removed.
        super.P()
        context?.let {
            h1.a_2.a(it).d(pelsaLinReceiver)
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
            // Runs only once: the listener removes itself on the first layout pass, so a later
            // layout change does not replay the section animation.
            view.removeOnLayoutChangeListener(this)
            // The transition lasts 400 ms and slows down toward its end; it starts before the new
            // constraints are applied, so the visibility changes are animated.
            val transition = x1.p_2()
            transition.M(x1.b_2())
            transition.N(400L)
            transition.O(DecelerateInterpolator())
            x1.o_2.a(layout, transition)
            // The ConstraintSet starts as a copy of the layout's current constraints, so only the
            // visibilities set below differ when it is applied back to the layout.
            val viewSet = ConstraintSet()
            viewSet.f(layout)
            // The point list is shown only when showRequired is true and buddies is non-null and
            // non-empty; a null or empty list, or showRequired not true, hides it.
            if (fragment.viewModel?.showRequired?.value == true) {
                if (!fragment.viewModel?.buddies?.value.isNullOrEmpty())
                    viewSet.s(R.id.rv_point, View.VISIBLE)
                else
                    viewSet.s(R.id.rv_point, View.GONE)
            } else {
                viewSet.s(R.id.rv_point, View.GONE)
            }
            // The static map follows the same rule with notes: a null, empty or whitespace-only
            // note hides it even when showRequired is true.
            if (fragment.viewModel?.showRequired?.value == true) {
                if (!fragment.viewModel?.notes?.value.isNullOrBlank())
                    viewSet.s(R.id.iv_static_map, View.VISIBLE)
                else
                    viewSet.s(R.id.iv_static_map, View.GONE)
            } else {
                viewSet.s(R.id.iv_static_map, View.GONE)
            }
            // Each flag counts as true only when its value is exactly true; a null value (not yet
            // posted) hides the section.
            if (fragment.viewModel?.formValid?.value == true)
                viewSet.s(R.id.dp_date, View.VISIBLE)
            else
                viewSet.s(R.id.dp_date, View.GONE)
            if (fragment.viewModel?.privateMode?.value == true)
                viewSet.s(R.id.tp_start_time, View.VISIBLE)
            else
                viewSet.s(R.id.tp_start_time, View.GONE)
            if (fragment.viewModel?.typeVisible?.value == true)
                viewSet.s(R.id.np_type, View.VISIBLE)
            else
                viewSet.s(R.id.np_type, View.GONE)
            if (fragment.viewModel?.weatherVisible?.value == true)
                viewSet.s(R.id.np_weather, View.VISIBLE)
            else
                viewSet.s(R.id.np_weather, View.GONE)
            if (fragment.viewModel?.showDetails?.value == true)
                viewSet.s(R.id.np_wave, View.VISIBLE)
            else
                viewSet.s(R.id.np_wave, View.GONE)
            if (fragment.viewModel?.hasSite?.value == true)
                viewSet.s(R.id.np_current, View.VISIBLE)
            else
                viewSet.s(R.id.np_current, View.GONE)
            if (fragment.viewModel?.isFreePool?.value == true)
                viewSet.s(R.id.np_visibility, View.VISIBLE)
            else
                viewSet.s(R.id.np_visibility, View.GONE)
            if (fragment.viewModel?.privacyVisible?.value == true)
                viewSet.s(R.id.np_privacy, View.VISIBLE)
            else
                viewSet.s(R.id.np_privacy, View.GONE)
            // Applying the set back to the layout is what makes all of the visibility changes
            // above take effect in one step.
            viewSet.b(layout)
        }
    }

    class RecyclerLayoutRunnable(
            view: RecyclerView,
            private val fragment: FreeDiveCreateFragment
    ) :
            Runnable {
        override fun run() {
            fragment.binding?.recyclerList?.P()
        }
    }

    companion object {
        /**
         * Starting position of the list is 0.
         */
        const val initialPosition = 0
    }
}
