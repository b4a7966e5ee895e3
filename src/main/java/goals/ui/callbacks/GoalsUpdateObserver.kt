/*
 * Observes goal changes and handles them in one of two ways, chosen by the constructor's type.
 * Type 0 expects an Int steps goal and redraws it as a limit line on the steps chart. Any other
 * type ignores the value and rebuilds the goal editor's constraints from the view model's flags.
 * That rebuild waits for layout, starts a 400 ms bounds transition, then clones, edits and
 * reapplies the constraints so the visibility changes animate.
 */
package goals.ui.callbacks

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.github.mikephil.charting.components.LimitLine
import androidx.lifecycle.Observer
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment

/**
 * The type stays fixed for each instance: 0 selects the limit-line path and every other value
 * selects the layout path.
 */
class GoalsUpdateObserver(private val fragment: GoalsFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            // Type 0 draws the steps goal as a limit line on the steps chart
            0 -> {
                // When type is 0, a null or non-Int value makes this cast throw
                // ClassCastException.
                val goal = value as Int

                fragment.apply {
                    val axisLeft = binding?.chart3?.axisLeft
                    // Old lines are cleared first so that only the latest goal is drawn, and a
                    // goal of 0 or less leaves the axis with no line.
                    axisLeft?.removeAllLimitLines()
                    if (goal > 0) {
                        val axisColor = Color.parseColor("#FF832B")
                        // The goal counts thousands of steps: a goal of 8 puts the line at 8000 on
                        // the axis with the label "8k".
                        val line = LimitLine(goal * 1000f, "${goal}k").apply {
                            lineColor = axisColor
                            textColor = axisColor
                        }
                        axisLeft?.addLimitLine(line)
                    }
                    // The chart is redrawn so the limit-line change shows even when no line was
                    // added.
                    binding?.chart3?.invalidate()
                }
            }
            // Any other type re-lays out the goal editor with an animated transition
            else -> {
                fragment.apply {
                    binding?.layout2?.also { layout ->
                        layout.doOnLayout {
                            // The transition must begin before applyTo so that ChangeBounds
                            // captures the old bounds and animates to the new ones.
                            TransitionManager.beginDelayedTransition(
                                layout,
                                TransitionSet().apply {
                                    addTransition(ChangeBounds())
                                    setDuration(400L)
                                    setInterpolator(DecelerateInterpolator())
                                })

                            ConstraintSet().apply {
                                // Cloning starts from the current constraints, so only the
                                // visibilities set below change.
                                clone(layout)

                                val typeColor: Int
                                val goalType = viewModel?.goalType?.value
                                // Each flag is false when its LiveData or its value is null.
                                val goalDisplayed = viewModel?.goalEnabled?.value == true
                                val saveEnabled = viewModel?.saveEnabled?.value == true
                                val editingEnabled = viewModel?.editingEnabled?.value == true
                                val caloriesGoalSelected = viewModel?.caloriesTypeSelected?.value == true
                                val stepsGoalSelected = viewModel?.stepsTypeSelected?.value == true
                                val stepsGoalChanged = viewModel?.stepsGoalChanged?.value == true
                                val caloriesGoalChanged = viewModel?.caloriesGoalChanged?.value == true

                                // Steps, sleep and calories map to orange, purple and yellow; a
                                // null or unknown type falls back to yellow.
                                when (goalType) {
                                    "steps" -> {
                                        typeColor = R.color.orange
                                    }
                                    "sleep" -> {
                                        typeColor = R.color.purple
                                    }
                                    "calories" -> {
                                        typeColor = R.color.yellow
                                    }
                                    else -> {
                                        typeColor = R.color.yellow
                                    }
                                }

                                val color = ContextCompat.getColor(layout.context, typeColor)
                                binding?.textView2?.setTextColor(color)
                                // The same type color tints the heading text and the menu item's
                                // right-hand text.
                                binding?.menuItem2?.setRightTextColor(ColorStateList.valueOf(color))

                                // The calories row depends on goalEnabled, the steps row on
                                // editingEnabled and the sleep pickers on saveEnabled, each also
                                // requiring the matching goal type. The prefixes become INVISIBLE
                                // rather than GONE, so they keep their space in the constraints.
                                if (goalDisplayed && goalType == "calories") {
                                    setVisibility(R.id.tv_calories_goal_prefix, View.INVISIBLE)
                                    setVisibility(R.id.tv_calories_goal_suffix, View.VISIBLE)
                                    setVisibility(R.id.np_calories_goal, View.VISIBLE)
                                } else {
                                    setVisibility(R.id.tv_calories_goal_prefix, View.GONE)
                                    setVisibility(R.id.tv_calories_goal_suffix, View.GONE)
                                    setVisibility(R.id.np_calories_goal, View.GONE)
                                }

                                if (editingEnabled && goalType == "steps") {
                                    setVisibility(R.id.tv_steps_goal_prefix, View.INVISIBLE)
                                    setVisibility(R.id.tv_steps_goal_suffix, View.VISIBLE)
                                    setVisibility(R.id.np_steps_goal, View.VISIBLE)
                                } else {
                                    setVisibility(R.id.tv_steps_goal_prefix, View.GONE)
                                    setVisibility(R.id.tv_steps_goal_suffix, View.GONE)
                                    setVisibility(R.id.np_steps_goal, View.GONE)
                                }

                                if (saveEnabled && goalType == "sleep") {
                                    setVisibility(R.id.np_sleep_hour_goal, View.VISIBLE)
                                    setVisibility(R.id.np_sleep_minute_goal, View.VISIBLE)
                                } else {
                                    setVisibility(R.id.np_sleep_hour_goal, View.GONE)
                                    setVisibility(R.id.np_sleep_minute_goal, View.GONE)
                                }
                                // The save button ignores goal type: it shows when any of the
                                // three flags is set.
                                setVisibility(R.id.btn_save_goal, if (goalDisplayed || editingEnabled || saveEnabled) View.VISIBLE else View.GONE)

                                setVisibility(R.id.btn_bed_time, if (caloriesGoalSelected) View.VISIBLE else View.GONE)
                                // The bed-time save button needs both caloriesTypeSelected and
                                // caloriesGoalChanged, while the picker follows
                                // caloriesGoalChanged alone. With selected false and changed true,
                                // the picker shows and the save button stays gone.
                                if (caloriesGoalSelected) setVisibility(R.id.btn_save_bed_time, if (caloriesGoalChanged) View.VISIBLE else View.GONE) else setVisibility(R.id.btn_save_bed_time, View.GONE)
                                setVisibility(R.id.tp_bed_time, if (caloriesGoalChanged) View.VISIBLE else View.GONE)

                                setVisibility(R.id.btn_wake_time, if (stepsGoalSelected) View.VISIBLE else View.GONE)
                                // Wake time follows the same rule with the steps flags: the save
                                // button needs stepsTypeSelected and stepsGoalChanged, and the
                                // picker needs only stepsGoalChanged.
                                if (stepsGoalSelected) setVisibility(R.id.btn_save_wake_time, if (stepsGoalChanged) View.VISIBLE else View.GONE) else setVisibility(R.id.btn_save_wake_time, View.GONE)
                                setVisibility(R.id.tp_wake_time, if (stepsGoalChanged) View.VISIBLE else View.GONE)

                                // Writing the constraints back triggers the pending transition,
                                // which animates the changes over 400 ms with deceleration.
                                applyTo(layout)
                            }
                        }
                    }
                }
            }
        }
    }
}
