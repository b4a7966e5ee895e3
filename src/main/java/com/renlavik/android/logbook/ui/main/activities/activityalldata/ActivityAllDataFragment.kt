/*
 * Shows the chart entries of one activity as a list. onCreateView creates the view model, observes
 * its two outputs on the view lifecycle, inflates the binding, copies the activity id from the
 * fragment arguments into activityId, and attaches an adapter seeded with the metrics held so far.
 * Later metrics reach listObserver, which replaces the adapter's items and posts a runnable that
 * refreshes the item decorations. The binding is kept in a field so that the observer and the
 * runnable can reach the list, and both skip their work while it is null.
 */
package com.renlavik.android.logbook.ui.main.activities.activityalldata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AllDataAdapter
import app.api.Environment
import app.api.ResourceProvider
import app.databinding.ActivityAllDataBinding
import app.ui.EdgeSpacingDecoration
import app.ble.EventObserver
import app.ui.activitydetail.ActivityDetailFragmentArgs
import ui.activityalldata.ActivityAllDataHiltFragment
import javax.inject.Inject
import app.model.ChartEntry

class ActivityAllDataFragment : ActivityAllDataHiltFragment() {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var languageRepository: ResourceProvider

    private var viewModel: ActivityAllDataViewModel? = null

    var binding: ActivityAllDataBinding? = null

    /**
     * Handles activityEvents: each delivered event pops this screen with navigateUp.
     */
    private val navigateUpEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    var adapter: AllDataAdapter? = null

    private val listObserver = Observer<List<ChartEntry>?> {
        // Updates that arrive while the binding is null are dropped entirely, and the adapter is
        // left untouched.
        val binding: ActivityAllDataBinding = binding ?: return@Observer
        adapter?.items = it
        adapter?.notifyDataSetChanged()
        // Posting defers the decoration refresh until the list has handled the data set change, so
        // the decoration offsets are recomputed for the new rows.
        binding.allDataList.post(LayoutRefreshRunnable(binding.allDataList, this))
    }

    private val spacingDecoration: RecyclerView.ItemDecoration = EdgeSpacingDecoration(
        lastBottom = 24f
    )

    // Posted to the list after the adapter has received new data.
    class LayoutRefreshRunnable(
        view: RecyclerView,
        private val fragment: ActivityAllDataFragment
    ) : Runnable {
        // The list is read through the fragment's binding when the runnable runs, so nothing
        // happens if the binding is null by then.
        override fun run() {
            fragment.binding?.allDataList?.invalidateItemDecorations()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, while both observers are tied to the view
        // lifecycle and are removed when the view is destroyed.
        viewModel = ViewModelProvider(this).get(ActivityAllDataViewModel::class.java)
        viewModel?.activityEvents?.observe(viewLifecycleOwner, navigateUpEvent)
        viewModel?.activityMetrics?.observe(viewLifecycleOwner, listObserver)
        binding = ActivityAllDataBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setViewModel(this@ActivityAllDataFragment.viewModel)
            this.lifecycleOwner = viewLifecycleOwner
            // With no arguments the id stays null and activityId is never set, so activityMetrics
            // emits nothing and the list stays as seeded.
            val id = arguments?.let {
                ActivityDetailFragmentArgs
                    .fromBundle(it)
                    .activityId
            }
            id?.let { viewModel?.activityId?.value = it }
            // With no item animator, notifyDataSetChanged redraws the rows in place without change
            // animations.
            allDataList.itemAnimator = null
            allDataList.addItemDecoration(spacingDecoration)
            adapter = AllDataAdapter(
                environment,
                languageRepository
            ).apply {
                // Seeds the list with any metrics the view model already holds, for example when
                // the view is recreated, instead of waiting for the next emission.
                items = viewModel?.activityMetrics?.value
            }

            allDataList.adapter = adapter
        }
        return binding?.root
    }
}
