/*
 * Shows the detail screen for an indoor bike activity, filling in the BaseChartFragment hooks from
 * a WeldeVanDetailBinding and a WeldeVanDetailViewModel scoped to this fragment. The flow matches
 * the board screen: initViewModel sets the defaults, inflateLayout binds the view model,
 * setupCharts posts the activity id from the arguments, and setupChartAppearance attaches a marker
 * to the chart. This screen also sets a default lap metric. inflateLayout and the marker read
 * weldeVanViewModel, so initViewModel must run before them.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.weldevan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.BaseChartFragment
import app.ui.activitydetail.ActivityDetailFragmentArgs
import app.databinding.WeldeVanDetailBinding
import app.logbook.marker.RoadLogMarkerView
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.LineChart
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import model.types.ChartDataType
import model.types.LapMetric

class WeldeVanDetailFragment : BaseChartFragment() {

    private var binding: WeldeVanDetailBinding? = null
    private var weldeVanViewModel: WeldeVanDetailViewModel? = null

    override fun getViewModel(): AbstractDetailViewModel? = weldeVanViewModel
    /**
     * All getters return null before inflation. Unlike the board screen, media goes to
     * recyclerFour and photos go to recyclerThree.
     */
    override fun getPageViewPager(): ViewPager? = binding?.pagerFirst
    override fun getLineChart(): LineChart? = binding?.chart
    override fun getSummaryRecycler(): RecyclerView? = binding?.recyclerOne
    override fun getLapRecycler(): RecyclerView? = binding?.recyclerTwo
    override fun getMediaRecycler(): RecyclerView? = binding?.recyclerFour
    override fun getPhotoRecycler(): RecyclerView? = binding?.recyclerThree
    override fun getPhotoViewPager(): ViewPager? = binding?.pagerSecond
    override fun getRootView(): View? = binding?.root

    override fun setupCharts() {
        arguments?.let {
            val args = ActivityDetailFragmentArgs.fromBundle(it)
            // The activity id becomes the view model's searchQuery. Without arguments, no query is
            // posted.
            weldeVanViewModel?.searchQuery?.postValue(args.activityId)
        }
    }

    override fun setupChartAppearance() {
        // The cast requires the fragment's context to be a FragmentContextWrapper. The marker
        // reads the activity type and both chart types from the view model.
        val mv = RoadLogMarkerView(context as FragmentContextWrapper)
        mv.chartView = binding?.chart
        mv.environment = environment
        mv.languageRepository = languageRepository
        mv.activityType = weldeVanViewModel?.activityTypeLiveData
        mv.mainChartDataType = weldeVanViewModel?.mainChartDataType
        mv.secondChartDataType = weldeVanViewModel?.secondChartDataType
        binding?.chart?.marker = mv
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_activity_detail_bike_indoor,
            container,
            false
        )
        // The layout's variable is named vm, so setVm is called here. It stores whatever
        // weldeVanViewModel holds at this moment.
        binding?.setVm(weldeVanViewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun initViewModel() {
        weldeVanViewModel = ViewModelProvider(this)[WeldeVanDetailViewModel::class.java]
            .also {
                it.mainChartDataType?.value = ChartDataType.HR
                it.secondChartDataType?.value = ChartDataType.SPEED
                // Besides the two chart types, this sets the default lap metric to SPEED_AVG.
                // Because the view model is retained, these defaults overwrite any earlier choice
                // each time initViewModel runs.
                it.lapMetric?.value = LapMetric.SPEED_AVG
            }
    }
}
