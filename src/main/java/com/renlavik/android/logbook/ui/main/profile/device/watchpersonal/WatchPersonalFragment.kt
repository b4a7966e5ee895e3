/*
 * Shows a screen of profile and goal pickers that appear or vanish with animation, driven by
 * LiveData on WatchPersonalViewModel. onCreateView gets the view model, registers every observer
 * on the view lifecycle, binds the layout, sets each picker's range and formatter, and then posts
 * a string event that leads to a Bluetooth permission request. A change to unitSystem or to any of
 * the ten flags goes through layoutObserver. layoutObserver attaches a one-shot
 * LayoutVisibilityListener, which on the next layout pass reads every flag at once and applies the
 * visibilities through a ConstraintSet. Separate observers show a loading sheet, a success sheet
 * or an error dialog, or navigate up.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchpersonal

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renlavik.android.logbook.R
import app.viewmodel.watch.ComponentFragment
import app.viewmodel.watch.FiftyFormatter
import app.viewmodel.watch.MultiplierFormatter
import app.viewmodel.watch.ScaledFormatter
import app.viewmodel.watch.WatchPersonalDecimalFormatter
import app.viewmodel.watch.WatchPersonalDecimalFormatterCopy
import app.databinding.WatchPersonalBinding as FragmentWatchPersonalBinding
import app.ble.Event
import app.dialogs.BaseBottomSheetDialog
import app.dialogs.BaseBottomSheetDialog.Builder.Companion.applyTo
import app.dialogs.LiveDataDialog
import app.dialog.ErrorDialog
import app.ble.EventObserver
import kotlinx.coroutines.launch

/**
 * The view model, binding and loading sheet are nullable fields, filled in onCreateView or on the
 * first loading state. The observer properties below are created with the instance, so they
 * already exist when onCreateView registers them.
 */
class WatchPersonalFragment : ComponentFragment() {

    /**
     * Public so that LayoutVisibilityListener can read the flags through its fragment reference.
     * It is null until onCreateView, and every use goes through ?., so with a null model each
     * listener branch takes its hidden case.
     */
    var viewModel: WatchPersonalViewModel? = null
    private var binding: FragmentWatchPersonalBinding? = null
    /**
     * Created on the first true loading state and reused after that; dismissing the sheet does not
     * clear this field.
     */
    private var loadingDialog: LiveDataDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view model is scoped to this fragment, so the same instance comes back when the view
        // is rebuilt while the fragment lives.
        viewModel = ViewModelProvider(this).get(WatchPersonalViewModel::class.java)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not doubled
        // when a new view registers them again.
        viewModel?.saveSuccessEvent?.observe(viewLifecycleOwner, onExitEvent)
        viewModel?.closeEvent?.observe(viewLifecycleOwner, onSuccessEvent)
        viewModel?.errorMessageEvent?.observe(viewLifecycleOwner, onResultEvent)
        viewModel?.exceptionEvent?.observe(viewLifecycleOwner, onErrorEvent)
        viewModel?.loadingState?.observe(viewLifecycleOwner, unitObserver)
        // unitSystem and all ten flags share layoutObserver, so a change to any one of them
        // recomputes the visibility of every row, not just the one that changed.
        viewModel?.unitSystem?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isSyncing?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isSleepEnabled?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isTargetEnabled?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isAlertEnabled?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isReminderEnabled?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isLocatingEnabled?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isNotificationEnabled?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isSleepTrackingEnabled?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isHeartRateEnabled?.observe(viewLifecycleOwner, layoutObserver)
        viewModel?.isSleepAlarmEnabled?.observe(viewLifecycleOwner, layoutObserver)

        // Inflate the layout for this fragment
        binding = FragmentWatchPersonalBinding.inflate(inflater, container, false)
        // Hands the view model to the layout's binding expressions; setting lifecycleOwner lets
        // those expressions follow LiveData changes.
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner

        // A NumberPicker formatter changes only the text shown, so every value read back from
        // these pickers is the raw integer inside the min..max range set here.
        binding?.apply {
            heightCmPicker?.minValue = 0
            heightCmPicker?.maxValue = 300
            heightCmDecimalPicker?.minValue = 0
            heightCmDecimalPicker?.maxValue = 9
            heightCmDecimalPicker?.setFormatter(WatchPersonalDecimalFormatter())
            heightFeetPicker?.minValue = 0
            heightFeetPicker?.maxValue = 10
            heightInchesPicker?.minValue = 0
            heightInchesPicker?.maxValue = 11
            weightKgPicker?.minValue = 0
            weightKgPicker?.maxValue = 300
            weightKgDecimalPicker?.minValue = 0
            weightKgDecimalPicker?.maxValue = 9
            weightKgDecimalPicker?.setFormatter(WatchPersonalDecimalFormatterCopy())
            weightLbsPicker?.minValue = 0
            weightLbsPicker?.maxValue = 700
            weightLbsDecimalPicker?.minValue = 0
            weightLbsDecimalPicker?.maxValue = 9
            weightLbsDecimalPicker?.setFormatter(ScaledFormatter(0))
            // The hour pickers take 0..23 and the minute picker takes 0..59, matching a 24-hour
            // clock.
            alarmHourPicker?.minValue = 0
            alarmHourPicker?.maxValue = 23
            // stepGoalPicker holds 5..30 and caloriesPicker holds 50..100 as integers; their
            // formatters alone decide how those integers are displayed.
            stepGoalPicker?.minValue = 5
            stepGoalPicker?.maxValue = 30
            stepGoalPicker?.setFormatter(MultiplierFormatter(0))
            caloriesPicker?.minValue = 50
            caloriesPicker?.maxValue = 100
            caloriesPicker?.setFormatter(FiftyFormatter(0))
            sleepHoursPicker?.minValue = 0
            sleepHoursPicker?.maxValue = 23
            sleepMinutesPicker?.minValue = 0
            sleepMinutesPicker?.maxValue = 59
        }

        viewModel?.apply {
            // LiveData gives an observer the latest value once its owner becomes active, so
            // onResultEvent receives this string after the view starts and passes it on to the
            // Bluetooth permission request.
            errorMessageEvent.value = Event("BLUETOOTH_CALLBACK_INIT")
        }

        return binding?.root
    }

    /**
     * Receives loadingState. On true it builds the sheet only when none exists yet and
     * progressStep is non-null, then shows it. On false or null it dismisses any sheet.
     */
    private val unitObserver = Observer<Boolean?> { isLoading ->
        if (isLoading == true) {
            // The sheet cannot be cancelled and uses the progress layout with the syncing title;
            // applyTo applies these builder settings to the LiveDataDialog, which is given
            // progressStep.
            loadingDialog = loadingDialog ?: viewModel?.progressStep?.let { LiveDataDialog(it).also { d -> BaseBottomSheetDialog.Builder(requireContext()).apply { cancelable = false; setTitle(R.string.lbl_device_syncing); useProgressLayout() }.applyTo(d) } }
            // isAdded stays true while the sheet is up, so a repeated true value does not call
            // show a second time.
            if (loadingDialog?.isAdded != true) loadingDialog?.show(childFragmentManager, "")
        } else {
            loadingDialog?.dismiss()
        }
    }

    // Re-applies the field visibilities once the layout has been laid out again
    private val layoutObserver = Observer<Any?> {
        // The visibilities are not applied here but on the next layout change of the container, so
        // the values read from the view model are the ones current at that pass.
        // The layout that holds the pickers (cl_content), not the screen's root; a row tap lays
        // nothing out by itself, so that next layout is asked for here.
        binding?.contentLayoutSecondary?.let { layout ->
            layout.addOnLayoutChangeListener(LayoutVisibilityListener(layout, this@WatchPersonalFragment))
            // Each emission adds its own listener. Several emissions before one layout pass add
            // several listeners; each one runs once on that pass, removes itself and reapplies the
            // same visibilities.
            layout.requestLayout()
        }
    }

    /**
     * Receives saveSuccessEvent and leaves the screen by going up one level in the navigation
     * stack.
     */
    private val onExitEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    /**
     * Receives closeEvent. The success sheet is shown on parentFragmentManager, so the parent
     * holds it rather than this fragment.
     */
    private val onSuccessEvent: EventObserver<Unit> = EventObserver<Unit> { _ ->
        BaseBottomSheetDialog.Builder(requireContext()).apply {
            setIcon(R.drawable.illus_popup_success)
            setTitle(R.string.lbl_common_successful)
            setPositiveButton(R.string.btn_common_ok, 0)
            setPositiveIcon(R.drawable.ic_ok)
        }.build().show(parentFragmentManager, "")
    }

    // A failed read or save shows its message.
    private val onErrorEvent = EventObserver<Exception> { e ->
        context?.let { ErrorDialog(it as ContextWrapper, e).show() }
    }

    // The watch is read once Bluetooth is allowed and switched on.
    private val onResultEvent = EventObserver<String> { callback ->
        requestBluetoothPermissions(WatchPersonalRequestAction(this, callback))
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }

    /**
     * A one-shot listener. layoutObserver attaches it, it runs on the next layout change of
     * layout, and it reads every flag from fragment.viewModel at that moment.
     */
    class LayoutVisibilityListener(
        private val layout: ConstraintLayout,
        private val fragment: WatchPersonalFragment
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removing itself first limits each listener to one call. Without this, every later
            // layout, including the one that applyTo below causes, would run it again and start
            // another transition.
            view.removeOnLayoutChangeListener(this)
            // A 400 ms ChangeBounds with deceleration animates rows as they move while others
            // appear or disappear.
            val transition = TransitionSet().apply {
                addTransition(ChangeBounds())
                setDuration(400L)
                setInterpolator(DecelerateInterpolator())
            }
            // This must come before applyTo, so the transition records the bounds before the
            // change and animates to the new ones.
            TransitionManager.beginDelayedTransition(layout, transition)
            val constraintSet = ConstraintSet()
            // Cloning copies the current constraints of every child, so only the visibilities set
            // below differ when the set is applied.
            constraintSet.clone(layout)
            constraintSet.apply {
                //Birthday
                if (fragment.viewModel?.isSyncing?.value == true) {
                    setVisibility(R.id.dp_birthday, View.VISIBLE)
                } else {
                    setVisibility(R.id.dp_birthday, View.GONE)
                }
                //Gender
                if (fragment.viewModel?.isSleepEnabled?.value == true) {
                    setVisibility(R.id.btn_male, View.VISIBLE)
                    setVisibility(R.id.btn_female, View.VISIBLE)
                } else {
                    setVisibility(R.id.btn_male, View.GONE)
                    setVisibility(R.id.btn_female, View.GONE)
                }
                //Height (unit system 1 shows the imperial pickers)
                if (fragment.viewModel?.isTargetEnabled?.value == true && fragment.viewModel?.unitSystem?.value == 1) {
                    setVisibility(R.id.tv_height_metric_left_padding, View.GONE)
                    setVisibility(R.id.tv_height_metric_cm, View.GONE)
                    setVisibility(R.id.np_height_metric_cm, View.GONE)
                    setVisibility(R.id.np_height_metric_01_cm, View.GONE)
                    // The padding is INVISIBLE rather than VISIBLE, so it still takes its space in
                    // the constraints but draws nothing.
                    setVisibility(R.id.tv_height_imperial_left_padding, View.INVISIBLE)
                    setVisibility(R.id.tv_height_imperial_feet_unit, View.VISIBLE)
                    setVisibility(R.id.tv_height_imperial_inch_unit, View.VISIBLE)
                    setVisibility(R.id.np_height_imperial_feet, View.VISIBLE)
                    setVisibility(R.id.np_height_imperial_inch, View.VISIBLE)
                } else {
                    if (fragment.viewModel?.isTargetEnabled?.value == true) {
                        setVisibility(R.id.tv_height_metric_left_padding, View.INVISIBLE)
                        setVisibility(R.id.tv_height_metric_cm, View.VISIBLE)
                        setVisibility(R.id.np_height_metric_cm, View.VISIBLE)
                        setVisibility(R.id.np_height_metric_01_cm, View.VISIBLE)
                        setVisibility(R.id.tv_height_imperial_left_padding, View.GONE)
                        setVisibility(R.id.tv_height_imperial_feet_unit, View.GONE)
                        setVisibility(R.id.tv_height_imperial_inch_unit, View.GONE)
                    } else {
                        setVisibility(R.id.tv_height_metric_left_padding, View.GONE)
                        setVisibility(R.id.tv_height_metric_cm, View.GONE)
                        setVisibility(R.id.np_height_metric_cm, View.GONE)
                        setVisibility(R.id.np_height_metric_01_cm, View.GONE)
                        setVisibility(R.id.tv_height_imperial_left_padding, View.GONE)
                        setVisibility(R.id.tv_height_imperial_feet_unit, View.GONE)
                        setVisibility(R.id.tv_height_imperial_inch_unit, View.GONE)
                    }
                    // Both non-imperial cases share these two lines, so the feet and inch pickers
                    // are hidden whenever the imperial case is not taken.
                    setVisibility(R.id.np_height_imperial_feet, View.GONE)
                    setVisibility(R.id.np_height_imperial_inch, View.GONE)
                }
                //Weight (unit system 1 shows the imperial pickers)
                if (fragment.viewModel?.isAlertEnabled?.value == true && fragment.viewModel?.unitSystem?.value == 1) {
                    setVisibility(R.id.tv_weight_metric_left_padding, View.GONE)
                    setVisibility(R.id.tv_weight_metric_kg_unit, View.GONE)
                    setVisibility(R.id.np_weight_metric_kg, View.GONE)
                    setVisibility(R.id.np_weight_metric_01_kg, View.GONE)
                    setVisibility(R.id.tv_weight_imperial_left_padding, View.INVISIBLE)
                    setVisibility(R.id.tv_weight_imperial_lbs_unit, View.VISIBLE)
                    setVisibility(R.id.np_weight_imperial_lbs, View.VISIBLE)
                    setVisibility(R.id.np_weight_imperial_01_lbs, View.VISIBLE)
                } else if (fragment.viewModel?.isAlertEnabled?.value == true) {
                    setVisibility(R.id.tv_weight_metric_left_padding, View.INVISIBLE)
                    setVisibility(R.id.tv_weight_metric_kg_unit, View.VISIBLE)
                    setVisibility(R.id.np_weight_metric_kg, View.VISIBLE)
                    setVisibility(R.id.np_weight_metric_01_kg, View.VISIBLE)
                    setVisibility(R.id.tv_weight_imperial_left_padding, View.GONE)
                    setVisibility(R.id.tv_weight_imperial_lbs_unit, View.GONE)
                    setVisibility(R.id.np_weight_imperial_lbs, View.GONE)
                    setVisibility(R.id.np_weight_imperial_01_lbs, View.GONE)
                } else {
                    setVisibility(R.id.tv_weight_metric_left_padding, View.GONE)
                    setVisibility(R.id.tv_weight_metric_kg_unit, View.GONE)
                    setVisibility(R.id.np_weight_metric_kg, View.GONE)
                    setVisibility(R.id.np_weight_metric_01_kg, View.GONE)
                    setVisibility(R.id.tv_weight_imperial_left_padding, View.GONE)
                    setVisibility(R.id.tv_weight_imperial_lbs_unit, View.GONE)
                    setVisibility(R.id.np_weight_imperial_lbs, View.GONE)
                    // np_weight_imperial_01_lbs is hidden here and in the metric branch, and
                    // shown only with the other imperial weight pickers.
                    setVisibility(R.id.np_weight_imperial_01_lbs, View.GONE)
                }
                //Weekly Train Hour Goal
                if (fragment.viewModel?.isReminderEnabled?.value == true) {
                    setVisibility(R.id.np_weekly_train_hour_goal, View.VISIBLE)
                } else {
                    setVisibility(R.id.np_weekly_train_hour_goal, View.GONE)
                }
                //Steps Goal
                if (fragment.viewModel?.isLocatingEnabled?.value == true) {
                    // As with the height padding, the prefix stays INVISIBLE to hold its space
                    // while the suffix and picker show.
                    setVisibility(R.id.tv_steps_goal_prefix, View.INVISIBLE)
                    setVisibility(R.id.tv_steps_goal_suffix, View.VISIBLE)
                    setVisibility(R.id.np_steps_goal, View.VISIBLE)
                } else {
                    setVisibility(R.id.tv_steps_goal_prefix, View.GONE)
                    setVisibility(R.id.tv_steps_goal_suffix, View.GONE)
                    setVisibility(R.id.np_steps_goal, View.GONE)
                }
                //Calories Goal
                if (fragment.viewModel?.isNotificationEnabled?.value == true) {
                    setVisibility(R.id.tv_calories_goal_prefix, View.INVISIBLE)
                    setVisibility(R.id.tv_calories_goal_suffix, View.VISIBLE)
                    setVisibility(R.id.np_calories_goal, View.VISIBLE)
                } else {
                    setVisibility(R.id.tv_calories_goal_prefix, View.GONE)
                    setVisibility(R.id.tv_calories_goal_suffix, View.GONE)
                    setVisibility(R.id.np_calories_goal, View.GONE)
                }
                //Sleep Hour & Minute Goal
                if (fragment.viewModel?.isSleepTrackingEnabled?.value == true) {
                    // The hour and minute goal pickers always share one visibility, driven by a
                    // single flag.
                    setVisibility(R.id.np_sleep_hour_goal, View.VISIBLE)
                    setVisibility(R.id.np_sleep_minute_goal, View.VISIBLE)
                } else {
                    setVisibility(R.id.np_sleep_hour_goal, View.GONE)
                    setVisibility(R.id.np_sleep_minute_goal, View.GONE)
                }
                //Bed Time
                if (fragment.viewModel?.isHeartRateEnabled?.value == true) {
                    // The bed time and wake time pickers are each driven by their own single flag.
                    setVisibility(R.id.tp_bed_time, View.VISIBLE)
                } else {
                    setVisibility(R.id.tp_bed_time, View.GONE)
                }
                //Wake Time
                if (fragment.viewModel?.isSleepAlarmEnabled?.value == true) {
                    setVisibility(R.id.tp_wake_time, View.VISIBLE)
                } else {
                    setVisibility(R.id.tp_wake_time, View.GONE)
                }
            }
            // Applying the whole set at once lets the transition above animate every visibility
            // change together in one pass.
            constraintSet.applyTo(layout)
        }
    }
}
