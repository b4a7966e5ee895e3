/*
 * A gallery-based edit screen that binds ObvelioEditViewModel to its inflated layout and hands the
 * base class the pickers and the list it works with. observeViewModel creates the view model and
 * subscribes to two picker-open flags. inflateLayout and setupViews bind the view model and copy
 * the activity id into it only if viewModel is already set; otherwise their ?. calls skip that
 * work. Each flag change registers a one-shot layout listener that animates showing or hiding two
 * pickers on the next layout pass.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.databinding.ObvelioEditBinding
import app.device.ui.LayoutTransitions
import app.gallery.picker.AbstractGalleryFragment
import app.gallery.picker.BaseViewModel
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.obvelio.ObvelioEditArgs
import androidx.transition.ChangeBounds

class ObvelioEditFragment : AbstractGalleryFragment() {

    /**
     * Assigned in observeViewModel and read through ?. everywhere, so calls made before that do
     * nothing with it.
     */
    var viewModel: ObvelioEditViewModel? = null
    var binding: ObvelioEditBinding? = null

    // Re-applies the picker visibility once the content is laid out again
    private val observer = Observer<Boolean> {
        // Each emission adds a new listener, and each listener removes itself after its first
        // call.
        binding?.layoutTop?.let { layout ->
            layout.addOnLayoutChangeListener(LayoutChangeListener(layout, this))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun setupViews() {
        // Without arguments, activityId keeps whatever value it already had.
        arguments?.let { bundle ->
            val args = ObvelioEditArgs.fromBundle(bundle)
            viewModel?.activityId?.value = args.activityId
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        // With false, the inflated root is not added to container here.
        binding = ObvelioEditBinding.inflate(
            inflater,
            container,
            false
        )
        binding?.apply {
            setViewModel(this@ObvelioEditFragment.viewModel)
            // A lifecycle owner lets binding expressions observe LiveData and stop when the view
            // is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
            layoutTop?.let { LayoutTransitions.setup(requireActivity(), it) }

        }
    }

    override fun observeViewModel() {
        // Scoped to the fragment, so the same instance outlives view recreation, while the
        // observers below are tied to each view's lifecycle.
        viewModel = ViewModelProvider(this).get(ObvelioEditViewModel::class.java)
        viewModel?.apply {
            // Both flags share one observer, so a change in either re-applies the visibility of
            // both pickers.
            statusPickerOpen.observe(viewLifecycleOwner, observer)
            optionPickerOpen.observe(viewLifecycleOwner, observer)
        }
    }

    override fun getEmptyView(): View? = binding?.root
    override fun getViewModel(): BaseViewModel? = viewModel
    /**
     * The base class gets the minutes picker as its count picker and the hours picker as its
     * category picker.
     */
    override fun getCountPicker(): AtmosWhiteNumberPicker? = binding?.pickerMinutes
    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView
    override fun getCategoryPicker(): AtmosWhiteNumberPicker? = binding?.pickerHours

    class LayoutChangeListener(
        private val layout: ConstraintLayout,
        private val fragment: ObvelioEditFragment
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
            // Removing itself first makes the listener one-shot; otherwise the relayout caused by
            // applyTo would call it again.
            view.removeOnLayoutChangeListener(this)
            layout.requestFocus()
            val transitions = TransitionSet()
            val transition = ChangeBounds()
            transitions.addTransition(transition)
            transitions.setDuration(400)
            transitions.setInterpolator(DecelerateInterpolator())
            // The transition must begin before applyTo so that ChangeBounds captures the layout as
            // it was before the change and animates siblings over 400 ms.
            TransitionManager.beginDelayedTransition(layout, transitions)
            val constraintSet = ConstraintSet()
            // Cloning keeps all current constraints, so only the two visibilities differ.
            constraintSet.clone(layout)
            // A null view model or an unset flag counts as closed; for example, an unset
            // statusPickerOpen hides np_weather.
            if (fragment.viewModel?.statusPickerOpen?.value == true) {
                constraintSet.setVisibility(R.id.np_weather, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.np_weather, View.GONE)
            }
            if (fragment.viewModel?.optionPickerOpen?.value == true) {
                constraintSet.setVisibility(R.id.np_privacy, View.VISIBLE)
            } else {
                constraintSet.setVisibility(R.id.np_privacy, View.GONE)
            }
            constraintSet.applyTo(layout)
        }
    }
}
