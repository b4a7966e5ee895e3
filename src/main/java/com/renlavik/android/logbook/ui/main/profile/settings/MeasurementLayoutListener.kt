/*
 * Animates the settings header between its collapsed measurement row and its expanded
 * metric/imperial chooser. SettingsFragment attaches a new instance and calls requestLayout on
 * each toggle. The next layout pass calls onLayoutChange, which detaches the listener, starts a
 * fade transition and rewrites the header's ConstraintSet. The only state it reads is
 * SettingsViewModel.isMeasurementEditing, taken through the fragment when the callback runs.
 */
package com.renlavik.android.logbook.ui.main.profile.settings

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renlavik.android.logbook.R

/**
 * Holds the header to rewrite and the fragment whose viewModel supplies the editing flag; each
 * instance serves a single layout pass.
 */
internal class MeasurementLayoutListener(
    private val layout: ConstraintLayout,
    private val fragment: SettingsFragment
) : View.OnLayoutChangeListener {
    /**
     * The bounds arguments are ignored, because the pass only serves as a trigger. The listener
     * removes itself first so it runs once per requestLayout. The fragment adds a new instance on
     * every toggle, so a listener left attached would rewrite the constraints again on each later
     * layout of the header.
     */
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
        // remove listener
        view.removeOnLayoutChangeListener(this)

        // animation
        val transition = TransitionSet().apply {
            // Fade is a visibility transition, so only the views whose visibility changes below
            // fade in or out; views that merely move are not animated by it.
            addTransition(Fade())
            setDuration(400L)
            setInterpolator(DecelerateInterpolator())
        }

        // begin delayed transition
        TransitionManager.beginDelayedTransition(layout, transition)

        // constrain view update
        ConstraintSet().apply {
            // Copies the header's current constraints, so that only the visibilities and the
            // single connection set below change. beginDelayedTransition has already captured the
            // state before this change, which lets the transition animate toward it.
            clone(layout)

            // A null ViewModel or a null LiveData value both fall back to false, which selects the
            // collapsed layout.
            val isImperial =
                fragment.viewModel?.isMeasurementEditing?.value ?: false
            // When true, the value text is hidden and the save button and both unit rows (button,
            // title, unit label, radio icon) are shown. When false, the same views get the
            // opposite visibility. Example: true gives GONE for tv_measurement_value and returns
            // br_imperial_bottom as the barrier that btn_support's top is connected to.
            val bottomBarrier = if (isImperial) {
                // gone n/a input
                setVisibility(
                    R.id.tv_measurement_value,
                    ConstraintSet.GONE
                )

                // enable metric/imperial buttons
                setVisibility(
                    R.id.btn_measurement_save,
                    ConstraintSet.VISIBLE
                )
                setVisibility(
                    R.id.btn_metric,
                    ConstraintSet.VISIBLE
                )
                setVisibility(
                    R.id.tv_metric_title,
                    ConstraintSet.VISIBLE
                )
                setVisibility(
                    R.id.tv_metric_unit,
                    ConstraintSet.VISIBLE
                )
                setVisibility(
                    R.id.iv_metric_radio,
                    ConstraintSet.VISIBLE
                )
                setVisibility(
                    R.id.btn_imperial,
                    ConstraintSet.VISIBLE
                )
                setVisibility(
                    R.id.tv_imperial_title,
                    ConstraintSet.VISIBLE
                )
                setVisibility(
                    R.id.tv_imperial_unit,
                    ConstraintSet.VISIBLE
                )
                setVisibility(
                    R.id.iv_imperial_radio,
                    ConstraintSet.VISIBLE
                )
                R.id.br_imperial_bottom
            } else {
                // enable n/a input
                setVisibility(
                    R.id.tv_measurement_value,
                    ConstraintSet.VISIBLE
                )

                // gone metric/imperial
                setVisibility(
                    R.id.btn_measurement_save,
                    ConstraintSet.GONE
                )
                setVisibility(
                    R.id.btn_metric,
                    ConstraintSet.GONE
                )
                setVisibility(
                    R.id.tv_metric_title,
                    ConstraintSet.GONE
                )
                setVisibility(
                    R.id.tv_metric_unit,
                    ConstraintSet.GONE
                )
                setVisibility(
                    R.id.iv_metric_radio,
                    ConstraintSet.GONE
                )
                setVisibility(
                    R.id.btn_imperial,
                    ConstraintSet.GONE
                )
                setVisibility(
                    R.id.tv_imperial_title,
                    ConstraintSet.GONE
                )
                setVisibility(
                    R.id.tv_imperial_unit,
                    ConstraintSet.GONE
                )
                setVisibility(
                    R.id.iv_imperial_radio,
                    ConstraintSet.GONE
                )
                R.id.br_measurement_bottom
            }

            // constrain next view
            connect(
                R.id.btn_support,
                ConstraintSet.TOP,
                bottomBarrier,
                ConstraintSet.TOP
            )
        }.also {
            // update view
            it.applyTo(layout)
        }
    }
}
