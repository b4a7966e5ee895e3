/*
 * Wires the swim detail screen into BaseChartFragment's hooks with the same steps as the ski
 * screen. A fragment-scoped WelneVexViewModel starts on HR and pace and is bound into
 * WelneVexBinding. It is fed the activity id from the arguments, and a marker is set on lineChart.
 * Every view getter returns null until inflateLayout has set binding.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.swim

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
import app.databinding.WelneVexBinding
import app.logbook.marker.RoadLogMarkerView
import app.ui.activitydetail.ActivityDetailFragmentArgs
import model.types.ChartDataType

class WelneVexFragment : BaseChartFragment() {

    private var binding: WelneVexBinding? = null
    private var viewModel: WelneVexViewModel? = null

    override fun getViewModel(): AbstractDetailViewModel? = viewModel


    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = WelneVexBinding.inflate(inflater, container, false)
        // The layout is bound to whatever viewModel holds now, so it stays bound to null if
        // initViewModel has not run.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(WelneVexViewModel::class.java)
        viewModel?.mainChartDataType?.postValue(ChartDataType.HR)
        // Both types are posted, so they reach their LiveData only on a later main-thread pass.
        viewModel?.secondChartDataType?.postValue(ChartDataType.PACE)
    }

    override fun setupCharts() {
        val args = arguments?.let { ActivityDetailFragmentArgs.fromBundle(it) } ?: return
        viewModel?.searchQuery?.value = args.activityId
    }

    override fun setupChartAppearance() {
        // The nullable cast lets a null context through, but a different context class throws.
        val marker = RoadLogMarkerView(context as ViewComponentManager.FragmentContextWrapper?)
        // The marker gets the type and activity LiveData holders. Without a binding it has no
        // chart and is never attached.
        marker.chartView = binding?.lineChart
        marker.environment = environment
        marker.languageRepository = languageRepository
        marker.activityType = viewModel?.activityTypeLiveData
        marker.mainChartDataType = viewModel?.mainChartDataType
        marker.secondChartDataType = viewModel?.secondChartDataType
        binding?.lineChart?.marker = marker
    }

    override fun getPageViewPager(): ViewPager? {
        return binding?.viewPager1
    }

    override fun getLineChart(): LineChart? {
        return binding?.lineChart
    }

    override fun getSummaryRecycler(): RecyclerView? {
        return binding?.recyclerView1
    }

    override fun getLapRecycler(): RecyclerView? {
        return binding?.recyclerView2
    }

    /**
     * The media list is recyclerView4 and the photo list is recyclerView3.
     */
    override fun getMediaRecycler(): RecyclerView? {
        return binding?.recyclerView4
    }

    override fun getPhotoRecycler(): RecyclerView? {
        return binding?.recyclerView3
    }

    override fun getPhotoViewPager(): ViewPager? {
        return binding?.viewPager2
    }

    override fun getRootView(): View? {
        return binding?.root
    }
}
