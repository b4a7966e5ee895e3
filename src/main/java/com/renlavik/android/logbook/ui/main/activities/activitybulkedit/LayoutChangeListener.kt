/*
 * Applies section visibility once, on the next layout pass of the fragment's ConstraintLayout,
 * with a fade animation. updateObserver registers an instance for each change, and it removes
 * itself on its first callback. Visibility is computed from the view model's current LiveData
 * values, not from the value that triggered it.
 */
package com.renlavik.android.logbook.ui.main.activities.activitybulkedit

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renlavik.android.logbook.R

class LayoutChangeListener(private val layout: ConstraintLayout, private val fragment: BulkEditFragment): View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so the layout caused by applyTo below does not run this listener again.
        v.removeOnLayoutChangeListener(this)
        // Must start before applyTo so the transition captures the old state, then fades over 400
        // ms with deceleration.
        TransitionManager.beginDelayedTransition(layout, TransitionSet().addTransition(Fade()).apply {
            setDuration(400L)
            setInterpolator(DecelerateInterpolator())

        })
        ConstraintSet().run {
            clone(layout)

            val viewModel = fragment.viewModel

            // The site list and static map are shown only when the map is visible. For example,
            // with the map on and an empty or null list, rv_point is still GONE.
            val isMovingMap = viewModel?.isMapVisible?.value == true
            if(isMovingMap) {
                val list = viewModel?.pelsaLinList?.value
                setVisibility(R.id.rv_point, if(list != null && list.isNotEmpty()) View.VISIBLE else View.GONE)
            } else
                setVisibility(R.id.rv_point, View.GONE)

            if(isMovingMap)
                // The static map appears only when errorText holds non-blank text.
                setVisibility(R.id.iv_static_map, if(viewModel?.errorText?.value?.isNotBlank() == true) View.VISIBLE else View.GONE)
            else
                setVisibility(R.id.iv_static_map, View.GONE)

            // Each picker shows only when its flag is exactly true; a null value hides it.
            setVisibility(R.id.np_type, if(viewModel?.isTypeVisible?.value == true) View.VISIBLE else View.GONE)
            setVisibility(R.id.np_weather, if(viewModel?.isWeatherVisible?.value == true) View.VISIBLE else View.GONE)
            setVisibility(R.id.np_wave, if(viewModel?.isWaveVisible?.value == true) View.VISIBLE else View.GONE)
            setVisibility(R.id.np_current, if(viewModel?.isCurrentVisible?.value == true) View.VISIBLE else View.GONE)
            setVisibility(R.id.np_visibility, if(viewModel?.isVisibilityVisible?.value == true) View.VISIBLE else View.GONE)
            setVisibility(R.id.np_privacy, if(viewModel?.isPrivacyVisible?.value == true) View.VISIBLE else View.GONE)

            applyTo(layout)
        }

    }
}
