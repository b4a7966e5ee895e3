/*
 * Supplies the roadlog edit screen to AbstractGalleryFragment through its hook methods.
 * observeViewModel creates RoadlogEditViewModel, inflateLayout binds it to RoadlogEditBinding,
 * setupViews copies the activity id from the arguments, and the getters hand the base class the
 * binding's pickers, list and root. Two picker-open flags in the view model share one observer.
 * That observer waits for the content layout's next layout pass, then animates the weather and
 * privacy pickers open or closed.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.gallery.picker.AbstractGalleryFragment
import app.gallery.picker.BaseViewModel
import app.databinding.RoadlogEditBinding
import app.device.ui.LayoutTransitions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoadlogEditFragment : AbstractGalleryFragment() {

    /**
     * Set by observeViewModel; while it is null, the safe calls in setupViews and inflateLayout
     * skip their work.
     */
    var viewModel: RoadlogEditViewModel? = null
    var binding: RoadlogEditBinding? = null

    // Updates the picker visibility once the content is laid out again
    private val observer = Observer<Boolean> {
        // Each flag change adds a fresh one-shot listener; two changes before one layout pass add
        // two listeners, and both apply the same current flag values.
        binding?.layoutContent?.let { layout ->
            layout.addOnLayoutChangeListener(RoadlogEditLayoutListener(layout, this))
        }
    }

    override fun setupViews() {
        arguments?.let { RoadlogEditFragmentArgs.fromBundle(it) }?.let {
            // Writes into the view model's activityId LiveData, which both patch calls in
            // RoadlogEditViewModel read as the request's activity id.
            viewModel?.activityId?.value = it.activityId
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = RoadlogEditBinding.inflate(inflater, container, false).apply {
            // The binding receives whatever viewModel holds at this moment, so it gets null unless
            // observeViewModel has already run.
            setViewModel(this@RoadlogEditFragment.viewModel)
        }
        // With the view's lifecycle owner set, LiveData used in the layout updates only while this
        // view exists.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.layoutContent?.let { LayoutTransitions.setup(requireContext(), it) }
    }

    override fun observeViewModel() {
        viewModel = ViewModelProvider(this)[RoadlogEditViewModel::class.java]
        viewModel?.statusPickerOpen?.observe(viewLifecycleOwner, observer)
        viewModel?.optionPickerOpen?.observe(viewLifecycleOwner, observer)
    }

    override fun getEmptyView(): View? = binding?.root

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun getCountPicker(): AtmosWhiteNumberPicker? = binding?.pickerMinutes

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerRoadlogs

    override fun getCategoryPicker(): AtmosWhiteNumberPicker? = binding?.pickerHours

    class RoadlogEditLayoutListener(
        private val layout: ConstraintLayout,
        private val fragment: RoadlogEditFragment
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // The listener removes itself first, so it acts only on the first layout change after
            // it was added.
            view.removeOnLayoutChangeListener(this)
            this.layout.requestFocus()

            val transitions = TransitionSet().apply {
                addTransition(ChangeBounds())
                setDuration(400)
                setInterpolator(DecelerateInterpolator())
            }
            // beginDelayedTransition has to come before applyTo so that ChangeBounds records the
            // bounds on both sides of the visibility change and animates between them over 400 ms.
            TransitionManager.beginDelayedTransition(this.layout, transitions)
            with (ConstraintSet()) {
                clone(this@RoadlogEditLayoutListener.layout)
                // A null flag counts as closed; for example, statusPickerOpen true with
                // optionPickerOpen null shows np_weather and sets np_privacy to GONE.
                val weatherPickerOpen = this@RoadlogEditLayoutListener.fragment.viewModel?.statusPickerOpen?.value ?: false
                if (weatherPickerOpen) {
                    setVisibility(R.id.np_weather, View.VISIBLE)
                } else {
                    setVisibility(R.id.np_weather, View.GONE)
                }
                val privacyPickerOpen = this@RoadlogEditLayoutListener.fragment.viewModel?.optionPickerOpen?.value ?: false
                if (privacyPickerOpen) {
                    setVisibility(R.id.np_privacy, View.VISIBLE)
                } else {
                    setVisibility(R.id.np_privacy, View.GONE)
                }
                applyTo(this@RoadlogEditLayoutListener.layout)
            }
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
