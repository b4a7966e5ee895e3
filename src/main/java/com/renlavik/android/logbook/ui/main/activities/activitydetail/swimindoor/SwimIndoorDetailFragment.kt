/*
 * Drives the indoor-swim activity detail screen on top of BaseChartFragment. It gets a
 * SwimIndoorDetailViewModel, sets its default chart data types, passes the activity id from the
 * navigation arguments to the view model, inflates the data-bound layout and attaches a marker to
 * the chart. The base class reaches the binding's views through the getters. The binding is null
 * until inflateLayout runs, so every binding-backed getter returns null before that.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor

import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.BaseChartFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.SwimIndoorDetailBinding
import app.logbook.marker.RoadLogMarkerView
import app.ui.activitydetail.ActivityDetailFragmentArgs
import model.types.ChartDataType

class SwimIndoorDetailFragment : BaseChartFragment() {
    @JvmField
    var viewModel: SwimIndoorDetailViewModel? = null

    @JvmField
    var binding: SwimIndoorDetailBinding? = null

    override fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment's store lives.
        viewModel = ViewModelProvider(this).get(SwimIndoorDetailViewModel::class.java)
        // Heart rate on the main chart and pace on the second chart by default
        viewModel?.mainChartDataType?.value = ChartDataType.HR
        viewModel?.secondChartDataType?.value = ChartDataType.PACE
    }

    override fun setupCharts() {
        arguments?.also {
            val args = ActivityDetailFragmentArgs.fromBundle(
                it
            )
            viewModel?.apply {
                // Only the activity id is forwarded. When the fragment has no arguments,
                // searchQuery is left unchanged.
                searchQuery?.value = args.activityId
            }
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = SwimIndoorDetailBinding.inflate(
            inflater,
            container,
            false
        )
        // This receives whatever viewModel holds at this point, so initViewModel must have run
        // first or the layout is bound to null.
        binding?.bindViewModel(viewModel)
        // Using the view's lifecycle stops LiveData-driven bindings from updating a destroyed view
        // while the fragment itself lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun setupChartAppearance() {
        // The cast throws ClassCastException if the fragment's context is not Hilt's
        // FragmentContextWrapper.
        RoadLogMarkerView(context as FragmentContextWrapper).also {
            it.chartView = binding?.chart
            it.environment = environment
            it.languageRepository = languageRepository
            // The LiveData holders themselves are passed, not their current values.
            it.activityType = viewModel?.activityTypeLiveData
            it.mainChartDataType = viewModel?.mainChartDataType
            it.secondChartDataType = viewModel?.secondChartDataType
            binding?.chart?.marker = it
        }
    }

    override fun getViewModel(): AbstractDetailViewModel? {
        return viewModel
    }

    override fun getPageViewPager(): ViewPager? {
        return binding?.pager
    }

    override fun getLineChart(): LineChart? {
        return binding?.chart
    }

    override fun getSummaryRecycler(): RecyclerView? {
        return binding?.recyclerMain
    }

    override fun getLapRecycler(): RecyclerView? {
        return binding?.recyclerSecond
    }

    /**
     * This layout has no media list, so the base class always gets null here.
     */
    override fun getMediaRecycler(): RecyclerView? {
        return null
    }

    override fun getPhotoRecycler(): RecyclerView? {
        return binding?.recyclerThird
    }

    /**
     * There is no photo pager in this layout. Photos are shown only through recyclerThird.
     */
    override fun getPhotoViewPager(): ViewPager? {
        return null
    }

    override fun getRootView(): View? {
        return binding?.root
    }
}
