/*
 * Wires the ski detail screen into BaseChartFragment's hooks. initViewModel fetches the
 * fragment-scoped NorroTraViewModel and posts the starting chart types. inflateLayout binds it
 * into NorroTraBinding, setupCharts passes the argument's activity id to searchQuery, and
 * setupChartAppearance attaches a marker to the chart. binding and viewModel are the state these
 * hooks share, and every view getter returns null until inflateLayout has run.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.ski

import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.BaseChartFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.NorroTraBinding
import app.logbook.marker.RoadLogMarkerView
import app.ui.activitydetail.ActivityDetailFragmentArgs
import model.types.ChartDataType

/**
 * Detail screen for ski activities. It fills the hooks of BaseChartFragment from one
 * NorroTraBinding and starts with HR on the main chart and speed on the second.
 */
class NorroTraFragment : BaseChartFragment() {

    private var binding: NorroTraBinding? = null
    private var viewModel: NorroTraViewModel? = null

    override fun getViewModel(): AbstractDetailViewModel? = viewModel


    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = NorroTraBinding.inflate(inflater, container, false)
        // The binding's setter takes whatever viewModel holds right now and marks every value for a
        // rebind. If initViewModel has not run yet, the layout is bound to null.
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(NorroTraViewModel::class.java)
        // postValue only queues the type for the main thread, so just after this call the LiveData
        // still holds its old value.
        viewModel?.mainChartDataType?.postValue(ChartDataType.HR)
        viewModel?.secondChartDataType?.postValue(ChartDataType.SPEED)
    }

    override fun setupCharts() {
        // With no arguments bundle the method returns early and searchQuery is left unchanged.
        val args = arguments?.let { ActivityDetailFragmentArgs.fromBundle(it) } ?: return
        viewModel?.searchQuery?.value = args.activityId
    }

    override fun setupChartAppearance() {
        // A null context passes this nullable cast, but any other context class throws
        // ClassCastException.
        val marker = RoadLogMarkerView(context as ViewComponentManager.FragmentContextWrapper?)
        // The marker is given the LiveData holders themselves, not their current values. If
        // binding is still null, chartView is null and the last line attaches nothing.
        marker.chartView = binding?.chart
        marker.environment = environment
        marker.languageRepository = languageRepository
        marker.activityType = viewModel?.activityTypeLiveData
        marker.mainChartDataType = viewModel?.mainChartDataType
        marker.secondChartDataType = viewModel?.secondChartDataType
        binding?.chart?.marker = marker
    }

    override fun getPageViewPager(): ViewPager? {
        return binding?.viewPagerOne
    }

    override fun getLineChart(): LineChart? {
        return binding?.chart
    }

    override fun getSummaryRecycler(): RecyclerView? {
        return binding?.recyclerView1
    }

    override fun getLapRecycler(): RecyclerView? {
        return binding?.recyclerView2
    }

    /**
     * The media list is the layout's fourth recycler and the photo list its third.
     */
    override fun getMediaRecycler(): RecyclerView? {
        return binding?.recyclerView4
    }

    override fun getPhotoRecycler(): RecyclerView? {
        return binding?.recyclerView3
    }

    override fun getPhotoViewPager(): ViewPager? {
        return binding?.viewPagerTwo
    }

    override fun getRootView(): View? {
        return binding?.root
    }
}
