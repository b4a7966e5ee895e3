/*
 * Shows an activity's laps. The fragment takes the activity id from its arguments, hands it to
 * VellaVexVIewModel and renders the resulting lap list through LapAdapter. The view model's option
 * events open ImagePicker dialogs, and their listeners post the choice back into the view model.
 * The view model then rebuilds the list, which reaches the adapter through dataObserver. Every
 * observer is tied to the view lifecycle, so it stops when the view is destroyed.
 */
package com.renlavik.android.logbook.ui.main.activities.vellavex

import app.adapter.LapAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.model.LapItem
import vellavex.HiltVellaVexFragment
import app.ui.activitydetail.ActivityDetailFragmentArgs
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VellaVexBinding
import app.ble.EventObserver
import app.model.LoadOptions
import app.gps.ChangeObserver
import app.device.ui.ImagePicker

@AndroidEntryPoint
class VellaVexFragment : HiltVellaVexFragment() {
    var viewModel: VellaVexVIewModel? = null

    private lateinit var binding: VellaVexBinding
    lateinit var lapsAdapter: LapAdapter

    private val navigateUpEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    /**
     * Each picker event opens a dialog only while the fragment has a context; if it is detached,
     * the event is dropped.
     */
    private val unitPickerEvent = EventObserver<List<LoadOptions>> { item ->
        context?.let { ctx ->
            ImagePicker.showOptions(
                ctx,
                getString(R.string.lbl_activity_detail_laps),
                item,
                UnitPickerListener(this)
            )
        }
    }

    private val lapsMetricPickerEvent = EventObserver<List<LoadOptions>> { item ->
        context?.let { ctx ->
            ImagePicker.showOptions(
                ctx,
                getString(R.string.lbl_activity_detail_laps),
                item,
                LapsMetricPickerListener(this)
            )
        }
    }

    private val paceMetricPickerEvent = EventObserver<List<LoadOptions>> { item ->
        context?.let { ctx ->
            ImagePicker.showOptions(
                ctx,
                getString(R.string.lbl_activity_detail_laps),
                item,
                PaceMetricPickerListener(this)
            )
        }
    }

    private val unitObserver = Observer<Any?> {
        // Only keeps the activity stream observed; the laps list is derived from it.
    }

    private val lapsObserver = ChangeObserver(7, this)

    /**
     * This runs only once the view lifecycle has started, which is after onCreateView has assigned
     * lapsAdapter, so the lateinit is set when it fires.
     */
    private val dataObserver = Observer<List<LapItem>?> {
        lapsAdapter.submitList(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment; the Hilt entry point supplies the factory that injects the
        // constructor dependencies.
        viewModel = ViewModelProvider(this)[VellaVexVIewModel::class.java]
        viewModel?.navigateUpSignal?.observe(viewLifecycleOwner, navigateUpEvent)
        viewModel?.lengthUnitOptions?.observe(viewLifecycleOwner, unitPickerEvent)
        viewModel?.lapsMetricOptions?.observe(viewLifecycleOwner, lapsMetricPickerEvent)
        viewModel?.paceMetricOptions?.observe(viewLifecycleOwner, paceMetricPickerEvent)
        viewModel?.activityWithLaps?.observe(viewLifecycleOwner, unitObserver)
        viewModel?.sportType?.observe(viewLifecycleOwner, lapsObserver)
        viewModel?.lapsList?.observe(viewLifecycleOwner, dataObserver)

        binding = VellaVexBinding.inflate(
            inflater, container, false
        ).apply {
            // The layout binds to the view model's LiveData, and setting lifecycleOwner is what
            // lets those bindings refresh.
            setViewModel(this@VellaVexFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Without arguments the id is never set, so activityWithLaps never emits and the list
        // stays empty.
        arguments?.let {
            val argId = ActivityDetailFragmentArgs.fromBundle(it).activityId
            viewModel?.activityIdInput?.value = argId
        }

        lapsAdapter = LapAdapter()
        lapsAdapter.marginEndDp = 16f
        // Seeds the adapter with the current list, which is null until lapsList has emitted;
        // dataObserver submits every later one.
        lapsAdapter.submitList(viewModel?.lapsList?.value)
        binding.list.adapter = lapsAdapter

        return binding.root
    }
}
