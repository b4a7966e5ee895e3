package ui.observer

import app.activitydetail.BaseChartFragment
import app.adapter.DeviceAdapter
import app.adapter.TideAdapter
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import model.types.DataType2
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinFragment
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesFragment
import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment
import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment.LayoutVisibilityListener
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalFragment
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditViewModel
import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import com.mapbox.geojson.Point
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.dialogs.BaseBottomSheetDialog
import app.dialogs.LiveDataDialog
import app.dive.data.PoiInfo
import app.dive.data.User
import formatter.GoalAxisFormatter
import formatter.ScaledGoalAxisFormatter
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.logging.Logger
import app.logbook.marker.SleepDayMarkerView
import app.logbook.marker.SleepMarkerView
import app.model.LocationMarker
import app.model.ResultWrapper
import models.StatisticsData
import app.model.TideItem
import app.chart.renderer.BarHighlightRenderer
import app.chart.renderer.HourRangeXAxisRenderer
import app.chart.renderer.MonthXAxisRenderer
import app.chart.renderer.RoundedBarHighlighter
import app.chart.renderer.WeekXAxisRenderer
import app.device.ui.buildStaticMapUrl
import app.device.ui.createMarkers
import strings.toFloatValue
import util.DateFormats

/**
 * DispatchObserver is responsible for delegating a LiveData observation event
 * to a specific Fragment based on a predefined mode. This allows implementing
 * unique UI update logic for each type of Fragment.
 * @property mode An integer representing the operation mode.
 * @property fragment The specific Fragment instance to which the event is dispatched.
 */
class DispatchObserver(
    val mode: Int,
    val fragment: Fragment,
) : Observer<Any?> {

    /**
     * Called when the observed data changes. It casts the data and fragment to the
     * appropriate types based on the mode and executes the corresponding logic.
     * @param value The new data from the LiveData.
     */
    override fun onChanged(value: Any?) {
        // The mode picks both the fragment type this observer is cast to and how the value is
        // read, so each mode works only for the fragment it was made for. Any other mode,
        // including a negative one, falls through to the HeartFragment branch.
        when (mode) {
            0 -> {
                // This throws ClassCastException if the observer was built with mode 0 for any
                // fragment other than FreeDiveCreateFragment.
                val fragment = this.fragment as FreeDiveCreateFragment
                // The observed PoiInfo is only cast to check its type and is never read; the
                // branch works from the view model's pelsaLin instead.
                value as PoiInfo?
                val defaultInt = 0
                fragment.viewModel?.apply {
                    // A null site and the emptyPelsaLin placeholder both count as "no site", so
                    // both go to the default branch below.
                    if (pelsaLin.value != null && pelsaLin.value != emptyPelsaLin) {
                        // Any poiType not listed, including null, gets the generic dive spot icon.
                        iconRes.value = when (pelsaLin.value?.poiType) {
                            "free" -> R.drawable.ic_divespot_free
                            "scuba" -> R.drawable.ic_divespot_scuba
                            "gauge" -> R.drawable.ic_divespot_gauge
                            "activity" -> R.drawable.ic_dive_spot_normal
                            else -> R.drawable.ic_dive_spot
                        }
                        siteName.value = pelsaLin.value?.poiName
                        country.value = pelsaLin.value?.poiRegion

                        // A site without gpsLocation falls back to 0.0, so the marker and map
                        // centre land at longitude 0, latitude 0 and not at the user's position.
                        val gpsLong = pelsaLin.value?.gpsLocation?.longitude ?: defaultInt.toDouble()
                        val gpsLat = pelsaLin.value?.gpsLocation?.latitude ?: defaultInt.toDouble()

                        // Point.fromLngLat takes longitude first, so the argument order must stay
                        // (long, lat).
                        val point = Point.fromLngLat(gpsLong, gpsLat)

                        // The dive-site pin is always the first marker, and markers built from the
                        // activity that use this same icon are removed below so the pin is not
                        // drawn twice.
                        val defaultMarkerIcon =
                            "https://assets.example/app-material/ic_pin_divespot.png"
                        val defaultMarkers = listOf(
                            LocationMarker(
                                "pelsaLin",
                                point,
                                defaultMarkerIcon
                            )
                        )

                        // With no activity this stays null, and only the dive-site pin is passed
                        // on.
                        val markers = activity.value?.let { act ->
                            createMarkers(act)
                                .filter {
                                    // Each filtered marker logs two lines, so activities with many
                                    // markers make the log noisy.
                                    Logger.log(it.address)
                                    Logger.log(defaultMarkerIcon)
                                    it.address != defaultMarkerIcon
                                }
                        }

                        // The order is kept: the dive-site pin comes first, then the activity
                        // markers.
                        val combinedMarkers = defaultMarkers + (markers ?: emptyList())

                        // The map URL is built only when an activity is present; otherwise url is
                        // null and the field below is cleared to null, not to "".
                        val url = activity.value?.let { act ->
                            buildStaticMapUrl(
                                act,
                                environment,
                                combinedMarkers,
                                point,
                                null,
                                8
                            )
                        }

                        // In this fragment the static map URL is stored in notes, while the scuba
                        // branch writes it to mapUrl.
                        notes.value = url
                    } else {
                        //set default dive spot
                        viewModelScope.launch {
                            // loadFreePelsaLin runs asynchronously, so the blank values set just
                            // below show first and can be replaced when the load finishes.
                            loadFreePelsaLin(this@apply)
                        }

                        iconRes.value = R.drawable.ic_dive_spot
                        siteName.value = ""
                        country.value = ""
                        notes.value = ""
                    }
                }
                // The fragment refresh runs after either branch, including when viewModel is null
                // and nothing above ran.
                fragment.refreshObserver.onChanged(Unit)
            }

            // Works the same way as mode 0, but for ScubaCreateFragment, and writes the map URL to
            // mapUrl.
            1 -> {
                val fragment = this.fragment as ScubaCreateFragment
                value as PoiInfo?
                val defaultInt = 0

                fragment.viewModel?.apply {
                    if (pelsaLin.value != null && pelsaLin.value != emptyPelsaLin) {
                        iconRes.value = when (pelsaLin.value?.poiType) {
                            "free" -> R.drawable.ic_divespot_free
                            "scuba" -> R.drawable.ic_divespot_scuba
                            "gauge" -> R.drawable.ic_divespot_gauge
                            "activity" -> R.drawable.ic_dive_spot_normal
                            else -> R.drawable.ic_dive_spot
                        }

                        siteName.value = pelsaLin.value?.poiName
                        country.value = pelsaLin.value?.poiRegion

                        // A missing gpsLocation falls back to 0.0, the same as in the free-dive
                        // branch.
                        val gpsLong = pelsaLin.value?.gpsLocation?.longitude ?: defaultInt.toDouble()
                        val gpsLat = pelsaLin.value?.gpsLocation?.latitude ?: defaultInt.toDouble()

                        val point = Point.fromLngLat(gpsLong, gpsLat)

                        val defaultMarkerIcon =
                            "https://assets.example/app-material/ic_pin_divespot.png"
                        val defaultMarkers = listOf(
                            LocationMarker(
                                "pelsaLin",
                                point,
                                defaultMarkerIcon
                            )
                        )

                        val markers = activity.value?.let { act ->
                            createMarkers(act)
                                .filter {
                                    Logger.log(it.address)
                                    Logger.log(defaultMarkerIcon)
                                    it.address != defaultMarkerIcon
                                }
                        }

                        val combinedMarkers = defaultMarkers + (markers ?: emptyList())

                        val url = activity.value?.let { act ->
                            buildStaticMapUrl(
                                act,
                                environment,
                                combinedMarkers,
                                point,
                                null,
                                8
                            )
                        }

                        // This is null when there is no activity, and "" in the default branch.
                        mapUrl.value = url
                    } else {
                        //set default dive spot
                        viewModelScope.launch {
                            // This load is asynchronous, so the blank fields set below can be
                            // replaced later.
                            loadScubaSite(this@apply)
                        }
                        iconRes.value = R.drawable.ic_dive_spot
                        siteName.value = ""
                        country.value = ""
                        mapUrl.value = ""
                    }
                }
                // This runs after both branches, as in mode 0.
                fragment.refreshObserver.onChanged(Unit)
            }

            2 -> {
                // The DataType2 value is only type-checked; updateCharts reads its own state.
                val fragment = this.fragment as BaseChartFragment
                value as DataType2?

                fragment.updateCharts()
            }

            3 -> {
                val fragment = this.fragment as ActivityPelsaLinFragment
                // The unchecked cast to List<Nothing>? lets any list type reach submitList; a
                // wrong element type shows up only when the adapter binds items.
                val list = value as List<Nothing>?

                fragment.secondListAdapter?.let {
                    it.submitList(list)
                }
            }

            4 -> {
                val fragment = this.fragment as FeedFragment
                val list = value as List<Nothing>?

                val linearLayoutManager = fragment.binding?.feedList?.layoutManager as? LinearLayoutManager
                val recyclerViewState = linearLayoutManager?.onSaveInstanceState()

                // ListAdapter applies the diff on a background thread, so the restore below can
                // run before the new list is shown.
                fragment.adapter?.submitList(list)

                linearLayoutManager?.onRestoreInstanceState(recyclerViewState)
            }

            5 -> {
                val fragment = this.fragment as AllDeviceFragment
                val newDevice = value as List<ResultWrapper>?

                fragment.adapter?.let { existedAdapter ->
                    val diffCallback = DeviceAdapter.DeviceDiffCallback(
                        existedAdapter.devices,
                        newDevice
                    )
                    // The diff must be computed against the old devices before they are replaced,
                    // because the callback holds the old list.
                    val diffResult = DiffUtil.calculateDiff(diffCallback)
                    // The new list has to be set before dispatchUpdatesTo, so that the item
                    // callbacks it triggers bind against the new data.
                    existedAdapter.devices = newDevice
                    diffResult.dispatchUpdatesTo(existedAdapter)
                }
            }

            6 -> {
                val fragment = this.fragment as TidesFragment
                val newTides = value as List<TideItem>?

                fragment.adapter?.let { existedAdapter ->
                    val diffCallback = TideAdapter.TideDiffCallback(
                        existedAdapter.items,
                        newTides
                    )
                    // Same order as the device list: diff first, then swap items, then dispatch.
                    val diffResult = DiffUtil.calculateDiff(diffCallback)
                    existedAdapter.items = newTides
                    diffResult.dispatchUpdatesTo(existedAdapter)
                }
            }

            7 -> {
                val fragment = this.fragment as WatchPersonalFragment

                // The transition is run only once the layout has been laid out and has no pending
                // layout; otherwise a listener re-applies the visibilities after layout.
                fragment.binding?.contentLayoutSecondary?.let { mainLayout ->
                    if (ViewCompat.isLaidOut(mainLayout) && !mainLayout.isLayoutRequested) {
                        // The 400 ms decelerating transition animates the visibility changes that
                        // are applied together by applyTo.
                        val transitionSet = TransitionSet().apply {
                            addTransition(x1.b_2())
                            setDuration(400)
                            setInterpolator(DecelerateInterpolator())
                        }

                        // beginDelayedTransition must be called before applyTo so the transition
                        // captures the starting state.
                        TransitionManager.beginDelayedTransition(mainLayout, transitionSet)
                        val constraintSet = ConstraintSet()
                        // Cloning takes the current constraints, so only visibilities set below
                        // change and the rest of the layout is kept.
                        constraintSet.clone(mainLayout)

                        if (fragment.viewModel?.isSyncing?.value == true) {
                            constraintSet.setVisibility(R.id.dp_birthday, ConstraintSet.VISIBLE)
                        } else {
                            constraintSet.setVisibility(R.id.dp_birthday, ConstraintSet.GONE)
                        }

                        if (fragment.viewModel?.isSleepEnabled?.value == true) {
                            constraintSet.setVisibility(R.id.btn_male, ConstraintSet.VISIBLE)
                            constraintSet.setVisibility(R.id.btn_female, ConstraintSet.VISIBLE)
                        } else {
                            constraintSet.setVisibility(R.id.btn_male, ConstraintSet.GONE)
                            constraintSet.setVisibility(R.id.btn_female, ConstraintSet.GONE)
                        }

                        // The labelled run lets the imperial case return early and skip the metric
                        // and "hide imperial" code that follows.
                        run height@{
                            if (fragment.viewModel?.isTargetEnabled?.value == true) {
                                // A unitSystem of 1 shows the imperial feet/inch pickers and hides
                                // the metric ones; any other value, including null, shows metric.
                                if (fragment.viewModel?.unitSystem?.value == 1) {
                                    constraintSet.setVisibility(
                                        R.id.tv_height_metric_left_padding,
                                        ConstraintSet.GONE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.tv_height_metric_cm,
                                        ConstraintSet.GONE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.np_height_metric_cm,
                                        ConstraintSet.GONE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.np_height_metric_01_cm,
                                        ConstraintSet.GONE
                                    )

                                    // INVISIBLE keeps the padding view's space so the pickers stay
                                    // aligned, while GONE collapses it.
                                    constraintSet.setVisibility(
                                        R.id.tv_height_imperial_left_padding,
                                        ConstraintSet.INVISIBLE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.tv_height_imperial_feet_unit,
                                        ConstraintSet.VISIBLE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.tv_height_imperial_inch_unit,
                                        ConstraintSet.VISIBLE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.np_height_imperial_feet,
                                        ConstraintSet.VISIBLE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.np_height_imperial_inch,
                                        ConstraintSet.VISIBLE
                                    )
                                    return@height
                                }
                            }
                            // This is reached for metric, or when the section is off; in both
                            // cases the imperial views are hidden below.
                            if (fragment.viewModel?.isTargetEnabled?.value == true) {
                                constraintSet.setVisibility(
                                    R.id.tv_height_metric_left_padding,
                                    ConstraintSet.INVISIBLE
                                )
                                constraintSet.setVisibility(
                                    R.id.tv_height_metric_cm,
                                    ConstraintSet.VISIBLE
                                )
                                constraintSet.setVisibility(
                                    R.id.np_height_metric_cm,
                                    ConstraintSet.VISIBLE
                                )
                                constraintSet.setVisibility(
                                    R.id.np_height_metric_01_cm,
                                    ConstraintSet.VISIBLE
                                )
                            } else {
                                constraintSet.setVisibility(
                                    R.id.tv_height_metric_left_padding,
                                    ConstraintSet.GONE
                                )
                                constraintSet.setVisibility(
                                    R.id.tv_height_metric_cm,
                                    ConstraintSet.GONE
                                )
                                constraintSet.setVisibility(
                                    R.id.np_height_metric_cm,
                                    ConstraintSet.GONE
                                )
                                constraintSet.setVisibility(
                                    R.id.np_height_metric_01_cm,
                                    ConstraintSet.GONE
                                )
                            }
                            constraintSet.setVisibility(
                                R.id.tv_height_imperial_left_padding,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(
                                R.id.tv_height_imperial_feet_unit,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(
                                R.id.tv_height_imperial_inch_unit,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(
                                R.id.np_height_imperial_feet,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(
                                R.id.np_height_imperial_inch,
                                ConstraintSet.GONE
                            )
                        }

                        // Same pattern as the height section, keyed on isAlertEnabled.
                        run weight@{
                            if (fragment.viewModel?.isAlertEnabled?.value == true) {
                                if (fragment.viewModel?.unitSystem?.value == 1) {
                                    constraintSet.setVisibility(
                                        R.id.tv_weight_metric_left_padding,
                                        ConstraintSet.GONE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.tv_weight_metric_kg_unit,
                                        ConstraintSet.GONE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.np_weight_metric_kg,
                                        ConstraintSet.GONE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.np_weight_metric_01_kg,
                                        ConstraintSet.GONE
                                    )

                                    constraintSet.setVisibility(
                                        R.id.tv_weight_imperial_left_padding,
                                        ConstraintSet.INVISIBLE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.tv_weight_imperial_lbs_unit,
                                        ConstraintSet.VISIBLE
                                    )
                                    constraintSet.setVisibility(
                                        R.id.np_weight_imperial_lbs,
                                        ConstraintSet.VISIBLE
                                    )

                                    // The early return leaves np_weight_imperial_01_lbs untouched,
                                    // keeping whatever visibility it had before.
                                    return@weight
                                }
                            }


                            // Only the disabled branch below hides np_weight_imperial_01_lbs; the
                            // metric-enabled branch leaves it as it is.
                            if (fragment.viewModel?.isAlertEnabled?.value == true) {
                                constraintSet.setVisibility(
                                    R.id.tv_weight_metric_left_padding,
                                    ConstraintSet.INVISIBLE
                                )
                                constraintSet.setVisibility(
                                    R.id.tv_weight_metric_kg_unit,
                                    ConstraintSet.VISIBLE
                                )
                                constraintSet.setVisibility(
                                    R.id.np_weight_metric_kg,
                                    ConstraintSet.VISIBLE
                                )
                                constraintSet.setVisibility(
                                    R.id.np_weight_metric_01_kg,
                                    ConstraintSet.VISIBLE
                                )

                                constraintSet.setVisibility(
                                    R.id.tv_weight_imperial_left_padding,
                                    ConstraintSet.GONE
                                )
                                constraintSet.setVisibility(
                                    R.id.tv_weight_imperial_lbs_unit,
                                    ConstraintSet.GONE
                                )

                                constraintSet.setVisibility(
                                    R.id.np_weight_imperial_lbs,
                                    ConstraintSet.GONE
                                )
                            } else {
                                constraintSet.setVisibility(
                                    R.id.tv_weight_metric_left_padding,
                                    ConstraintSet.GONE
                                )
                                constraintSet.setVisibility(
                                    R.id.tv_weight_metric_kg_unit,
                                    ConstraintSet.GONE
                                )

                                constraintSet.setVisibility(
                                    R.id.np_weight_metric_kg,
                                    ConstraintSet.GONE
                                )
                                constraintSet.setVisibility(
                                    R.id.np_weight_metric_01_kg,
                                    ConstraintSet.GONE
                                )

                                constraintSet.setVisibility(
                                    R.id.tv_weight_imperial_left_padding,
                                    ConstraintSet.GONE
                                )
                                constraintSet.setVisibility(
                                    R.id.tv_weight_imperial_lbs_unit,
                                    ConstraintSet.GONE
                                )

                                constraintSet.setVisibility(
                                    R.id.np_weight_imperial_lbs,
                                    ConstraintSet.GONE
                                )

                                constraintSet.setVisibility(
                                    R.id.np_weight_imperial_01_lbs,
                                    ConstraintSet.GONE
                                )
                            }
                        }

                        if (fragment.viewModel?.isReminderEnabled?.value == true) {
                            constraintSet.setVisibility(
                                R.id.np_weekly_train_hour_goal,
                                ConstraintSet.VISIBLE
                            )
                        } else {
                            constraintSet.setVisibility(
                                R.id.np_weekly_train_hour_goal,
                                ConstraintSet.GONE
                            )
                        }

                        // The goal prefix uses INVISIBLE, not GONE, so the space is kept for
                        // alignment when the goal is shown.
                        if (fragment.viewModel?.isLocatingEnabled?.value == true) {
                            constraintSet.setVisibility(
                                R.id.tv_steps_goal_prefix,
                                ConstraintSet.INVISIBLE
                            )
                            constraintSet.setVisibility(
                                R.id.tv_steps_goal_suffix,
                                ConstraintSet.VISIBLE
                            )
                            constraintSet.setVisibility(R.id.np_steps_goal, ConstraintSet.VISIBLE)
                        } else {
                            constraintSet.setVisibility(
                                R.id.tv_steps_goal_prefix,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(
                                R.id.tv_steps_goal_suffix,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(R.id.np_steps_goal, ConstraintSet.GONE)
                        }

                        if (fragment.viewModel?.isNotificationEnabled?.value == true) {
                            constraintSet.setVisibility(
                                R.id.tv_calories_goal_prefix,
                                ConstraintSet.INVISIBLE
                            )
                            constraintSet.setVisibility(
                                R.id.tv_calories_goal_suffix,
                                ConstraintSet.VISIBLE
                            )
                            constraintSet.setVisibility(
                                R.id.np_calories_goal,
                                ConstraintSet.VISIBLE
                            )
                        } else {
                            constraintSet.setVisibility(
                                R.id.tv_calories_goal_prefix,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(
                                R.id.tv_calories_goal_suffix,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(R.id.np_calories_goal, ConstraintSet.GONE)
                        }

                        if (fragment.viewModel?.isSleepTrackingEnabled?.value == true) {
                            constraintSet.setVisibility(
                                R.id.np_sleep_hour_goal,
                                ConstraintSet.VISIBLE
                            )
                            constraintSet.setVisibility(
                                R.id.np_sleep_minute_goal,
                                ConstraintSet.VISIBLE
                            )
                        } else {
                            constraintSet.setVisibility(
                                R.id.np_sleep_hour_goal,
                                ConstraintSet.GONE
                            )
                            constraintSet.setVisibility(
                                R.id.np_sleep_minute_goal,
                                ConstraintSet.GONE
                            )
                        }

                        if (fragment.viewModel?.isHeartRateEnabled?.value == true) {
                            constraintSet.setVisibility(R.id.tp_bed_time, ConstraintSet.VISIBLE)
                        } else {
                            constraintSet.setVisibility(R.id.tp_bed_time, ConstraintSet.GONE)
                        }

                        if (fragment.viewModel?.isSleepAlarmEnabled?.value == true) {
                            constraintSet.setVisibility(R.id.tp_wake_time, ConstraintSet.VISIBLE)
                        } else {
                            constraintSet.setVisibility(R.id.tp_wake_time, ConstraintSet.GONE)
                        }

                        // All visibility changes go in at once so the transition animates them
                        // together.
                        constraintSet.applyTo(mainLayout)
                    } else {
                        // The listener applies the same visibilities after the next layout pass.
                        mainLayout.addOnLayoutChangeListener(
                            LayoutVisibilityListener(mainLayout, fragment)
                        )
                    }
                }
            }

            8 -> {
                val fragment = this.fragment as YourDeviceFragment
                // A null value here throws at syncing!! below, but only when context and
                // progressData are both present.
                val syncing = value as Boolean?

                val context = fragment.context
                val progressData = fragment.viewModel?.syncProgress

                // Dismiss the previous dialog, if any
                fragment.helperDialog?.dismiss()

                // If context and progress data are available, update the UI
                if (context != null && progressData != null) {

                    // A true value means a sync has started; false only dismisses.
                    if (syncing!!) { // Synchronization started
                        // Create a progress dialog that observes live data
                        val builder = BaseBottomSheetDialog.Builder(context).apply {
                            // The dialog cannot be cancelled, so it closes only when a later false
                            // value dismisses it.
                            cancelable = false
                            setIcon(R.drawable.illus_popup_updating)
                            setTitle(R.string.lbl_device_syncing)
                            setMessage(R.string.msn_dont_turn_off_device)
                            useProgressLayout()
                        }
                        // The dialog is tied to syncProgress so the progress layout updates while
                        // the sync runs.
                        val dialog = LiveDataDialog(progressData)
                        BaseBottomSheetDialog.Builder.attach(builder, dialog)

                        // Save the dialog in the fragment so we can dismiss it later
                        fragment.helperDialog = dialog

                        // The dialog is shown with an empty tag.
                        dialog.v0(fragment.s(), "")
                    }
                }
            }

            9 -> {
                val fragment = this.fragment as PersonalFragment
                value as User?

                fragment.viewModel?.apply {
                    val userDataRef = userData
                    // An unparseable or missing birthday becomes null and is not rethrown, so a
                    // bad date only leaves the date field empty.
                    val birthDate = try {
                        pk.b_2.D(userDataRef.value?.birthday, DateFormats.parseFormat)
                    } catch (_: Exception) {
                        null
                    }
                    (birthDateData as MutableLiveData<Any?>).value = birthDate
                    birthDateText.value = birthDate?.k(DateFormats.displayFormat)

                    genderValue.value = userDataRef.value?.gender

                    val heightFromWga = userDataRef.value?.height
                    val heightValue = if (heightFromWga != null) {
                        toFloatValue(heightFromWga)
                    } else 0f
                    // Height is clamped to 0–300 cm; a missing height becomes 0. For example,
                    // 175.46 gives int 175 and decimal 4.
                    val heightCm = minOf(maxOf(heightValue, 0f), 300f)

                    val heightCmInt = floor(heightCm).roundToInt()
                    // The decimal is floored, so 175.46 cm gives 4 rather than 5.
                    val heightCmDecimal = floor((heightCm - heightCmInt) * 10).roundToInt()

                    // postValue is asynchronous, while the label update below runs at once and may
                    // read older values.
                    heightCmLiveData.postValue(heightCmInt)
                    heightCmDecimalLiveData.postValue(heightCmDecimal)

                    // Convert cm to feet and inches for imperial display
                    val totalFeet = minOf(maxOf(heightCm / 100f * 3.28084f, 0f), 10f)
                    val heightFt = floor(totalFeet).roundToInt()
                    val heightInches = floor((totalFeet - heightFt) * 12).roundToInt()

                    heightFeetLiveData.postValue(heightFt)
                    heightInchesLiveData.postValue(heightInches)

                    updateHeightLabel()

                    val weightKgFromWga = userDataRef.value?.weight
                    val weightValue = if (weightKgFromWga != null) {
                        toFloatValue(weightKgFromWga)
                    } else 0f
                    // Weight is clamped to 0–300 kg, and a missing weight becomes 0.
                    val weightKg = minOf(maxOf(weightValue, 0f), 300f)

                    val weightKgInt = floor(weightKg).roundToInt()
                    val weightKgDecimal = floor((weightKg - weightKgInt) * 10).roundToInt()

                    weightKgLiveData.postValue(weightKgInt)
                    weightKgDecimalLiveData.postValue(weightKgDecimal)

                    // Pounds = kg × 2.2046225, capped at 700. For example, 70.5 kg gives 155.42
                    // lb, shown as 155 and decimal 4.
                    val weightLbs = minOf(maxOf(weightKg * 2.20462250f, 0f), 700f)
                    val weightLbsInt = floor(weightLbs).roundToInt()
                    val weightLbsDecimal = floor((weightLbs - weightLbsInt) * 10).roundToInt()

                    weightLbsLiveData.postValue(weightLbsInt)
                    weightLbsDecimalLiveData.postValue(weightLbsDecimal)

                    updateWeightLabel()

                    privacy.value = userDataRef.value?.isPrivate
                    nameText.value = userDataRef.value?.name
                    bioText.value = userDataRef.value?.bio
                }
            }

            10 -> {
                val fragment = this.fragment as UserFragment
                val statistics = value as StatisticsData?

                val adapter = fragment.pagerAdapter
                adapter?.data = statistics
                // The whole pager is refreshed because there is no per-item diff; a null value is
                // also set as the data.
                adapter?.notifyDataSetChanged()
            }

            11 -> {
                val fragment = this.fragment as CertificationEditFragment
                value as User?

                fragment.viewModel?.apply {
                    (fragment.viewModel as CertificationEditViewModel).updateImageStates()
                }
            }

            12 -> {
                val fragment = this.fragment as UserEditFragment
                val list = value as List<Nothing>?

                fragment.certificationAdapter?.let { adapter ->
                    adapter.submitList(list)
                }

                // The layout listener is added for one pre-draw only, so it runs once after each
                // list update.
                fragment.binding?.gearList?.let { recyclerView ->
                    OneShotPreDrawListener.add(
                        recyclerView,
                        UserEditFragment.LayoutChangeListener(
                            recyclerView,
                            fragment
                        )
                    )
                }
            }

            13 -> {
                val fragment = this.fragment as GoalsFragment
                val entries = value as List<f9.c_2>?

                val mainColor = Color.parseColor("#BE95FF")

                // The main set holds the observed entries; a null list draws an empty chart.
                val emptySet1 = f9.b_2("main.data.set", entries ?: emptyList()).apply {
                    k = false
                    j = false
                    l0(mainColor)
                    t = 0
                    e = true
                }

                // The second set has two invisible points at x 0 and 1 on the right axis, so the
                // right axis has data without a visible bar.
                val set2 = f9.b_2(
                    "second.data.set",
                    (0..1).map { f9.c_2(it.toFloat()) }
                ).apply {
                    k = false
                    j = false
                    l0(Color.TRANSPARENT)
                    e = false
                    d = e9.j_2.a_2.RIGHT
                }

                val barDataSets = arrayListOf(emptySet1, set2)

                // Period 0 uses the scaled formatter built from the main set's values; every other
                // period, including null, uses GoalAxisFormatter.
                fragment.binding?.chart?.axisLeft?.l(
                    if (fragment.viewModel?.goalPeriod?.value != 0) {
                        GoalAxisFormatter()
                    } else {
                        ScaledGoalAxisFormatter(
                            fragment.context as FragmentContextWrapper?,
                            emptySet1.p
                        )
                    }
                )

                // When both values of the main set are zero, such as with no entries, the left
                // axis is anchored at bedHour × 60 minutes.
                if (emptySet1.q == 0f && emptySet1.p == 0f) {
                    val bedHour = fragment.viewModel?.bedHour?.value ?: 0
                    val bedMin = bedHour * 60f
                    fragment.binding?.chart?.axisLeft?.i(bedMin)
                } else {
                    fragment.binding?.chart?.axisLeft?.z = false
                }

                // The x range is padded by 1 for non-zero periods and by 0.5 for period 0.
                fragment.binding?.chart?.xAxis?.j(
                    if (fragment.viewModel?.goalPeriod?.value != 0) {
                        emptySet1.s - 1f
                    } else {
                        emptySet1.s - 0.5f
                    }
                )

                fragment.binding?.chart?.xAxis?.i(
                    if (fragment.viewModel?.goalPeriod?.value != 0) {
                        emptySet1.r + 1f
                    } else {
                        emptySet1.r + 0.5f
                    }
                )

                // Period 0 gets the hour-range renderer, 1 the week renderer, and any other value,
                // including null, the month renderer.
                fragment.binding?.chart?.setXAxisRenderer(
                    when (fragment.viewModel?.goalPeriod?.value) {
                        0 -> {
                            HourRangeXAxisRenderer(fragment.binding?.chart, entries)
                        }

                        1 -> {
                            WeekXAxisRenderer(fragment.binding?.chart)
                        }

                        else -> {
                            MonthXAxisRenderer(fragment.binding?.chart)
                        }
                    }
                )

                fragment.binding?.chart?.renderer = when {
                    fragment.viewModel?.goalPeriod?.value != 0 -> {
                        RoundedBarHighlighter(fragment.binding?.chart)
                    }

                    else -> {
                        BarHighlightRenderer(fragment.binding?.chart)
                    }
                }

                val marker = when {
                    fragment.viewModel?.goalPeriod?.value != 0 -> {
                        SleepMarkerView(fragment.context as FragmentContextWrapper?)
                    }

                    else -> {
                        SleepDayMarkerView(fragment.context as FragmentContextWrapper?)
                    }
                }
                // The marker needs the chart reference so it can position itself against it.
                marker.chartView = fragment.binding?.chart
                fragment.binding?.chart?.marker = marker

                val chartData = f9.a_2(barDataSets)

                if (fragment.viewModel?.goalPeriod?.value == 0) {
                    // Only for period 0 is this value set to 1.
                    chartData.j = 1f
                }

                fragment.binding?.chart?.data = chartData

                // invalidate redraws the chart with the new data and renderers.
                fragment.binding?.chart?.invalidate()
            }

            else -> {
                // Any unlisted mode ends up here and must be paired with a HeartFragment; a null
                // value throws at visible!!.
                val fragment = this.fragment as HeartFragment
                val visible = value as Boolean?

                fragment.binding?.button1?.visibility =
                    if (!visible!!) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
