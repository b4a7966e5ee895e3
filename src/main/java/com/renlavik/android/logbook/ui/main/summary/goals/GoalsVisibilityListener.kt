/*
 * Animates the goals screen's controls into the state held by the fragment's view model. On the
 * view's next layout, GoalsVisibilityListener unregisters itself, starts a 400 ms bounds
 * transition and recolours the goal text and menu item by goal type. It then builds a
 * ConstraintSet from the current layout, deriving each control's visibility from goalType and
 * seven flags. Applying that set commits all changes in one step, which the transition then
 * animates. Null flag values count as false throughout.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import android.content.res.ColorStateList
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.renlavik.android.logbook.R
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * Holds the target layout and the fragment whose viewModel and binding it reads. It handles one
 * layout pass per registration, so it has to be added to a view again for each update.
 */
class GoalsVisibilityListener(
    private val layout: ConstraintLayout,
    private val fragment: GoalsFragment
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
        // Removing itself first makes each registration handle a single layout pass; applying the
        // constraint set below lays the layout out again and could otherwise call this listener
        // once more.
        view.removeOnLayoutChangeListener(this)
        val transition = TransitionSet().apply {
            addTransition(ChangeBounds())
            setDuration(400L)
            setInterpolator(DecelerateInterpolator())
        }

        // beginDelayedTransition has to run before applyTo: it records the current bounds now and
        // animates to the bounds produced by the changes that follow.
        TransitionManager.beginDelayedTransition(layout, transition)

        val set = ConstraintSet().apply {
            // clone copies the layout's current constraints, so only the visibilities set below
            // change.
            clone(layout)
            // goalType "sleep" gives purple and "steps" gives orange; anything else, including
            // "calories" and null, gives yellow.
            val color = ContextCompat.getColor(
                layout.context,
                when (fragment.viewModel?.goalType?.value) {
                    "sleep" -> R.color.purple
                    "steps" -> R.color.orange
                    else -> R.color.yellow
                }
            )
            // These colours are set on the views directly, not through the set, so they change at
            // once instead of being animated.
            fragment.binding?.textView2?.setTextColor(color)
            fragment.binding?.menuItem2?.setRightTextColor(
                ColorStateList.valueOf(
                    color
                )
            )
            // The calories picker row shows only when goalEnabled is true and goalType is
            // "calories". The prefix goes INVISIBLE rather than GONE so it keeps its space. A null
            // flag fails the == true test and hides the row.
            when {
                fragment.viewModel?.goalEnabled?.value == true -> {
                    if (fragment.viewModel?.goalType?.value == "calories") {
                        setVisibility(R.id.tv_calories_goal_prefix, View.INVISIBLE)
                        setVisibility(R.id.tv_calories_goal_suffix, View.VISIBLE)
                        setVisibility(R.id.np_calories_goal, View.VISIBLE)
                    } else {
                        setVisibility(R.id.tv_calories_goal_prefix, View.GONE)
                        setVisibility(R.id.tv_calories_goal_suffix, View.GONE)
                        setVisibility(R.id.np_calories_goal, View.GONE)
                    }
                }
                else -> {
                    setVisibility(R.id.tv_calories_goal_prefix, View.GONE)
                    setVisibility(R.id.tv_calories_goal_suffix, View.GONE)
                    setVisibility(R.id.np_calories_goal, View.GONE)
                }
            }

            when {
                // The steps row follows the same pattern, gated on editingEnabled and goalType
                // "steps".
                fragment.viewModel?.editingEnabled?.value == true -> {
                    if (fragment.viewModel?.goalType?.value == "steps") {
                        setVisibility(R.id.tv_steps_goal_prefix, View.INVISIBLE)
                        setVisibility(R.id.tv_steps_goal_suffix, View.VISIBLE)
                        setVisibility(R.id.np_steps_goal, View.VISIBLE)
                    } else {
                        setVisibility(R.id.tv_steps_goal_prefix, View.GONE)
                        setVisibility(R.id.tv_steps_goal_suffix, View.GONE)
                        setVisibility(R.id.np_steps_goal, View.GONE)
                    }
                }
                else -> {
                    setVisibility(R.id.tv_steps_goal_prefix, View.GONE)
                    setVisibility(R.id.tv_steps_goal_suffix, View.GONE)
                    setVisibility(R.id.np_steps_goal, View.GONE)
                }
            }

            when {
                // Both sleep pickers show only when saveEnabled is true and goalType is "sleep".
                fragment.viewModel?.saveEnabled?.value == true -> {
                    if (fragment.viewModel?.goalType?.value == "sleep") {
                        setVisibility(R.id.np_sleep_hour_goal, View.VISIBLE)
                        setVisibility(R.id.np_sleep_minute_goal, View.VISIBLE)
                    } else {
                        setVisibility(R.id.np_sleep_hour_goal, View.GONE)
                        setVisibility(R.id.np_sleep_minute_goal, View.GONE)
                    }
                }
                else -> {
                    setVisibility(R.id.np_sleep_hour_goal, View.GONE)
                    setVisibility(R.id.np_sleep_minute_goal, View.GONE)
                }
            }

            when {
                // The save button shows if any of goalEnabled, editingEnabled or saveEnabled is
                // true, checked in that order. For example, false, true, null gives VISIBLE, and
                // all false or null gives GONE.
                fragment.viewModel?.goalEnabled?.value == true -> {
                    setVisibility(R.id.btn_save_goal, View.VISIBLE)
                }
                fragment.viewModel?.editingEnabled?.value == true -> {
                    setVisibility(R.id.btn_save_goal, View.VISIBLE)
                }
                fragment.viewModel?.saveEnabled?.value == true -> {
                    setVisibility(R.id.btn_save_goal, View.VISIBLE)
                }
                else -> {
                    setVisibility(R.id.btn_save_goal, View.GONE)
                }
            }

            when {
                // The bed-time controls depend on two flags. The button follows
                // caloriesTypeSelected alone, its save button needs both flags, and the picker
                // follows caloriesGoalChanged alone. The picker can therefore show while the
                // button is hidden.
                fragment.viewModel?.caloriesTypeSelected?.value == true -> {
                    setVisibility(R.id.btn_bed_time, View.VISIBLE)
                }
                else -> {
                    setVisibility(R.id.btn_bed_time, View.GONE)
                }
            }

            when {
                fragment.viewModel?.caloriesTypeSelected?.value == true -> {
                    if (fragment.viewModel?.caloriesGoalChanged?.value == true) {
                        setVisibility(R.id.btn_save_bed_time, View.VISIBLE)
                    } else {
                        setVisibility(R.id.btn_save_bed_time, View.GONE)
                    }
                }
                else -> {
                    setVisibility(R.id.btn_save_bed_time, View.GONE)
                }
            }

            when {
                fragment.viewModel?.caloriesGoalChanged?.value == true -> {
                    setVisibility(R.id.tp_bed_time, View.VISIBLE)
                }
                else -> {
                    setVisibility(R.id.tp_bed_time, View.GONE)
                }
            }

            when {
                // The wake-time controls repeat that pattern with stepsTypeSelected and
                // stepsGoalChanged.
                fragment.viewModel?.stepsTypeSelected?.value == true -> {
                    setVisibility(R.id.btn_wake_time, View.VISIBLE)
                }
                else -> {
                    setVisibility(R.id.btn_wake_time, View.GONE)
                }
            }

            when {
                fragment.viewModel?.stepsTypeSelected?.value == true -> {
                    if (fragment.viewModel?.stepsGoalChanged?.value == true) {
                        setVisibility(R.id.btn_save_wake_time, View.VISIBLE)
                    } else {
                        setVisibility(R.id.btn_save_wake_time, View.GONE)
                    }
                }
                else -> {
                    setVisibility(R.id.btn_save_wake_time, View.GONE)
                }
            }

            when {
                fragment.viewModel?.stepsGoalChanged?.value == true -> {
                    setVisibility(R.id.tp_wake_time, View.VISIBLE)
                }
                else -> {
                    setVisibility(R.id.tp_wake_time, View.GONE)
                }
            }
        }

        // Applies every visibility in one call; this is the change the transition started above
        // animates.
        set.applyTo(layout)
    }
}
