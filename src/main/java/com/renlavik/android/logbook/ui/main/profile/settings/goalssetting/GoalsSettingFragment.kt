/*
 * Builds the goals settings screen: a view model loaded on each view creation supplies goal values
 * and per-goal enabled flags, and number pickers edit the values. Each enabled flag feeds a shared
 * layout observer that schedules a one-shot LayoutChangeListener, which animates showing and
 * hiding the pickers for enabled and disabled goals. The view model's fetch, save and error events
 * are routed to navigation and dialogs. The observers are property initializers, so they already
 * exist when onCreateView attaches them.
 */
package com.renlavik.android.logbook.ui.main.profile.settings.goalssetting

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.goals.coroutine.GoalsSettingFragmentBase
import com.renlavik.android.logbook.R
import app.databinding.GoalsSettingBindingBase
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.ble.EventObserver
import app.viewmodel.watch.MultiplierFormatter
import app.viewmodel.watch.ScaledFormatter
import kotlinx.coroutines.launch

class GoalsSettingFragment : GoalsSettingFragmentBase() {

    /**
     * Set in onCreateView; the layout observer reaches the root layout through it, and the
     * null-safe call there skips the update if it is still unset.
     */
    var binding: GoalsSettingBindingBase? = null
    /**
     * LayoutChangeListener reads the enabled flags from this field when the layout pass runs, not
     * when the flag changes.
     */
    var viewModel: GoalsSettingViewModel? = null

    companion object {
        private const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and attached again when it is recreated. If a flag LiveData is null, it gets no observer
        // and its goal is never shown.
        viewModel = ViewModelProvider(this).get(GoalsSettingViewModel::class.java).apply {
            // After a fetch the screen simply closes.
            fetchState.observe(viewLifecycleOwner, navigateUpObserver)
            saveState.observe(viewLifecycleOwner, successObserver)
            errorEvent.observe(viewLifecycleOwner, errorObserver)
            // All six flags share one observer because any change reapplies every goal's
            // visibility.
            durationEnabled?.observe(viewLifecycleOwner, layoutObserver)
            stepsEnabled?.observe(viewLifecycleOwner, layoutObserver)
            caloriesEnabled?.observe(viewLifecycleOwner, layoutObserver)
            sleepEnabled?.observe(viewLifecycleOwner, layoutObserver)
            bedTimeEnabled?.observe(viewLifecycleOwner, layoutObserver)
            wakeTimeEnabled?.observe(viewLifecycleOwner, layoutObserver)
        }

        binding = GoalsSettingBindingBase.inflate(inflater, container, false).apply {
            // Data binding expressions in the layout read from this view model, and with
            // lifecycleOwner set, bound LiveData refresh the views automatically.
            setViewModel(this@GoalsSettingFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner

            // Weekly training goal: hours and minutes
            secondPicker.minValue = 0
            secondPicker.maxValue = 23
            weekPicker.minValue = 0
            weekPicker.maxValue = 59
            // Steps goal
            monthPicker.minValue = 5
            monthPicker.maxValue = 30
            // The picker stores an index in the range above, and the formatter supplies the text
            // shown for each index.
            monthPicker.setFormatter(MultiplierFormatter(1))
            // the picker's input filter blanked a formatted value longer than maxValue (the chosen value showed empty)
            monthPicker.children.filterIsInstance<EditText>().forEach { it.filters = arrayOf() }
            // Calories goal
            dayPicker.minValue = 50
            dayPicker.maxValue = 100
            dayPicker.setFormatter(ScaledFormatter(1))
            dayPicker.children.filterIsInstance<EditText>().forEach { it.filters = arrayOf() }
            // Sleep goal: hours and minutes
            hourPicker.minValue = 0
            hourPicker.maxValue = 23
            minutePicker.minValue = 0
            minutePicker.maxValue = 59
        }
        // A new load starts every time the view is created, in a scope owned by the view model
        // rather than by the view.
        viewModel?.let { model ->
            model.viewModelScope.launch {
                model.loadGoals()
            }
        }
        return binding?.root
    }

    private val navigateUpObserver = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    private val successObserver = EventObserver<Unit> {
        context?.let {
            // The cast holds when the fragment is attached to an Activity, because Activity
            // extends ContextWrapper.
            ConfirmDialog(it as ContextWrapper).apply {
                setTitleText(getString(R.string.lbl_common_successful))
                // Only the right button remains and the dialog cannot be cancelled, so the user
                // must press OK to leave.
                setLeftVisibility(View.GONE)
                setRightText(getString(R.string.btn_common_ok))
                rightClickListener = View.OnClickListener {
                    // Passing true removes this screen from the back stack, so pressing back on
                    // the profile screen does not return here.
                    findNavController().popBackStack(R.id.goalsSettingFragment, true)
                    findNavController().navigate(R.id.profileFragment)
                }
                setCancelable(false)
                show()
            }
        }
    }

    private val errorObserver = EventObserver<Exception> { exception ->
        context?.let {
            ErrorDialog(it as ContextWrapper, exception).show()
        }
    }

    // Re-applies the goal visibilities with a transition on the next layout pass
    private val layoutObserver = Observer<Boolean> { _ ->
        binding?.layoutTop?.run {
            addOnLayoutChangeListener(LayoutChangeListener(this, this@GoalsSettingFragment))
            // Forces a layout pass so the new listener runs even when nothing else has changed.
            requestLayout()
        }
    }

    /**
     * Holds the fragment instead of copying flag values, so the constraints use the latest state.
     */
    private class LayoutChangeListener(
        private val layout: ConstraintLayout,
        private val fragment: GoalsSettingFragment
    ) : View.OnLayoutChangeListener {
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
            // Removal comes first because applyTo below triggers another layout. Without it the
            // listener would run on every later layout pass.
            view.removeOnLayoutChangeListener(this)

            // Must come before applyTo so ChangeBounds captures the bounds before the change and
            // animates to the new ones over 400 ms, slowing as it ends.
            TransitionManager.beginDelayedTransition(
                layout,
                TransitionSet()
                    .addTransition(ChangeBounds())
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
            )

            val set = ConstraintSet().apply {
                // Copies the current constraints so that only the visibilities set below differ
                // when the set is applied.
                clone(layout)

                // A missing view model, a null LiveData or an unset value all fail the == true
                // check, so the goal's views are set to GONE, the same as when it is disabled.
                fragment.viewModel?.durationEnabled?.value.let {
                    if (it == true) {
                        setVisibility(
                            R.id.np_weekly_train_hour_goal,
                            View.VISIBLE
                        )
                        setVisibility(
                            R.id.np_weekly_train_minute_goal,
                            View.VISIBLE
                        )
                    } else {
                        setVisibility(
                            R.id.np_weekly_train_hour_goal,
                            View.GONE
                        )
                        setVisibility(
                            R.id.np_weekly_train_minute_goal,
                            View.GONE
                        )
                    }
                }

                fragment.viewModel?.stepsEnabled?.value.let {
                    if (it == true) {
                        // When enabled, the prefix is INVISIBLE: hidden but still taking up its
                        // space. When disabled it is GONE like the suffix and picker, and its
                        // space collapses.
                        setVisibility(
                            R.id.tv_steps_goal_prefix,
                            View.INVISIBLE
                        )
                        setVisibility(
                            R.id.tv_steps_goal_suffix,
                            View.VISIBLE
                        )
                        setVisibility(
                            R.id.np_steps_goal,
                            View.VISIBLE
                        )
                    } else {
                        setVisibility(
                            R.id.tv_steps_goal_prefix,
                            View.GONE
                        )
                        setVisibility(
                            R.id.tv_steps_goal_suffix,
                            View.GONE
                        )
                        setVisibility(
                            R.id.np_steps_goal,
                            View.GONE
                        )
                    }
                }

                fragment.viewModel?.caloriesEnabled?.value.let {
                    if (it == true) {
                        // Works the same way as the steps goal: the prefix keeps its space while
                        // hidden, and all three views are GONE when the goal is off.
                        setVisibility(
                            R.id.tv_calories_goal_prefix,
                            View.INVISIBLE
                        )
                        setVisibility(
                            R.id.tv_calories_goal_suffix,
                            View.VISIBLE
                        )
                        setVisibility(
                            R.id.np_calories_goal,
                            View.VISIBLE
                        )
                    } else {
                        setVisibility(
                            R.id.tv_calories_goal_prefix,
                            View.GONE
                        )
                        setVisibility(
                            R.id.tv_calories_goal_suffix,
                            View.GONE
                        )
                        setVisibility(
                            R.id.np_calories_goal,
                            View.GONE
                        )
                    }
                }

                fragment.viewModel?.sleepEnabled?.value.let {
                    if (it == true) {
                        setVisibility(
                            R.id.np_sleep_hour_goal,
                            View.VISIBLE
                        )
                        setVisibility(
                            R.id.np_sleep_minute_goal,
                            View.VISIBLE
                        )
                    } else {
                        setVisibility(
                            R.id.np_sleep_hour_goal,
                            View.GONE
                        )
                        setVisibility(
                            R.id.np_sleep_minute_goal,
                            View.GONE
                        )
                    }
                }

                // Bed time and wake time each have a single time picker, and it is shown or
                // removed according to its own flag.
                fragment.viewModel?.bedTimeEnabled?.value.let {
                    if (it == true) {
                        setVisibility(
                            R.id.tp_bed_time,
                            View.VISIBLE
                        )
                    } else {
                        setVisibility(
                            R.id.tp_bed_time,
                            View.GONE
                        )
                    }
                }

                fragment.viewModel?.wakeTimeEnabled?.value.let {
                    if (it == true) {
                        setVisibility(
                            R.id.tp_wake_time,
                            View.VISIBLE
                        )
                    } else {
                        setVisibility(
                            R.id.tp_wake_time,
                            View.GONE
                        )
                    }
                }
            }
            // Applies the constraints inside the transition started above, which animates the
            // change.
            set.applyTo(layout)
        }
    }
}
