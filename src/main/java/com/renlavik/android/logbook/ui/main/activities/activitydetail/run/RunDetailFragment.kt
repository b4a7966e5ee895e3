/*
 * Shows one run activity by wiring a RunDetailBinding layout and a fragment-scoped
 * RunDetailViewModel into the hooks that BaseChartFragment overrides. initViewModel creates the
 * view model and picks heart rate and pace as the two chart series. inflateLayout then passes
 * whatever viewModel holds into the binding, so it has to run after initViewModel or the layout
 * binds to null. setupCharts feeds the activity id from the navigation arguments into searchQuery,
 * and setupChartAppearance attaches a marker that reads the view model's chart types. The getters
 * hand the base class views from the binding and return null until the layout is inflated.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.run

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
import app.databinding.RunDetailBinding
import app.logbook.marker.RoadLogMarkerView
import app.ui.activitydetail.ActivityDetailFragmentArgs
import model.types.ChartDataType

/**
 * Fragment showing the detail of a run activity.
 */
class RunDetailFragment : BaseChartFragment() {

    private var viewModel: RunDetailViewModel? = null

    private var binding: RunDetailBinding? = null


    override fun setupCharts() {
        // Without an arguments bundle the method returns early and searchQuery keeps its previous
        // value.
        val arguments = arguments ?: return
        // Hands the activity id from the navigation arguments to the view model
        val args = ActivityDetailFragmentArgs.fromBundle(arguments)
        viewModel?.searchQuery?.value = args.activityId
    }

    override fun setupChartAppearance() {
        // The cast accepts null or a FragmentContextWrapper; any other context type throws
        // ClassCastException.
        val mv = RoadLogMarkerView(context as FragmentContextWrapper?)
        mv.chartView = binding?.paceChart
        mv.environment = environment
        mv.languageRepository = languageRepository
        mv.activityType = viewModel?.activityTypeLiveData
        mv.mainChartDataType = viewModel?.mainChartDataType
        mv.secondChartDataType = viewModel?.secondChartDataType
        // If binding is still null, paceChart is null too, and the marker is built but never
        // attached to a chart.
        binding?.paceChart?.setMarker(mv)
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = RunDetailBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            setViewModel(this@RunDetailFragment.viewModel)
        }
        // Lets the layout's LiveData expressions observe while the view lifecycle is active;
        // viewLifecycleOwner is only available once the fragment has a view lifecycle.
        binding?.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RunDetailViewModel::class.java)
        // These run on every initViewModel call, so chart types held in the retained view model
        // are reset to heart rate and pace each time.
        viewModel?.mainChartDataType?.value = ChartDataType.HR
        viewModel?.secondChartDataType?.value = ChartDataType.PACE
    }

    override fun getViewModel(): AbstractDetailViewModel? = viewModel

    override fun getPageViewPager(): ViewPager? = binding?.pagerTop

    override fun getLineChart(): LineChart? = binding?.paceChart

    override fun getSummaryRecycler(): RecyclerView? = binding?.splitsList

    override fun getLapRecycler(): RecyclerView? = binding?.lapsList

    override fun getMediaRecycler(): RecyclerView? = binding?.photosList

    override fun getPhotoRecycler(): RecyclerView? = binding?.zonesList

    override fun getPhotoViewPager(): ViewPager? = binding?.pagerBottom

    override fun getRootView(): View? {
        return binding?.root
    }
}
