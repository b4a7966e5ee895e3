/*
 * Builds the bike detail screen for BaseChartFragment. inflateLayout creates the data binding, and
 * initViewModel obtains a fragment-scoped EvtaVelViewModel and sets default chart and lap choices.
 * setupCharts writes the activity id from the arguments into the view model's searchQuery, and
 * setupChartAppearance attaches a chart marker fed from the same view model. The view getters read
 * from binding, so they return null until inflateLayout has run.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.bike

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ui.activitydetail.ActivityDetailFragmentArgs
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.LineChart
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.EvtaVelBinding
import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.BaseChartFragment
import app.logbook.marker.RoadLogMarkerView
import model.types.ChartDataType
import model.types.LapMetric

/**
 * Bike detail fragment, bound to the fragment_activity_detail_bike layout.
 */
@AndroidEntryPoint
class EvtaVelFragment : BaseChartFragment() {

    /**
     * Each getter below reads the current binding and returns null before inflateLayout has run.
     */
    override fun getPageViewPager(): ViewPager? = binding?.mainPager

    override fun getViewModel(): AbstractDetailViewModel? = mEvtaVelViewModel

    override fun getSummaryRecycler(): RecyclerView? = binding?.photosRecycler

    override fun getLapRecycler(): RecyclerView? = binding?.tagsRecycler

    override fun getMediaRecycler(): RecyclerView? = binding?.notesRecycler

    override fun getPhotoRecycler(): RecyclerView? = binding?.gearRecycler

    override fun getPhotoViewPager(): ViewPager? = binding?.detailPager

    override fun getLineChart(): LineChart? = binding?.chart

    override fun getRootView(): View? = binding?.root

    private var mEvtaVelViewModel: EvtaVelViewModel? = null
    private var binding: EvtaVelBinding? = null

    override fun setupCharts() {
        val args = arguments ?: return
        val currentArgs = ActivityDetailFragmentArgs.fromBundle(args)
        val activityId = currentArgs.activityId
        // Skipped when arguments are null or when initViewModel has not yet set the view model.
        mEvtaVelViewModel?.searchQuery?.value = activityId
    }

    override fun setupChartAppearance() {
        // The cast accepts only a FragmentContextWrapper or null; any other context type throws.
        val markerView = RoadLogMarkerView(context as FragmentContextWrapper?)
        markerView.setChartView(binding?.chart)
        markerView.environment = environment
        markerView.languageRepository = languageRepository
        // The marker gets the LiveData objects rather than their current values, so later chart
        // type changes reach it.
        markerView.activityType = mEvtaVelViewModel?.activityTypeLiveData
        markerView.mainChartDataType = mEvtaVelViewModel?.mainChartDataType
        markerView.secondChartDataType = mEvtaVelViewModel?.secondChartDataType
        binding?.chart?.marker = markerView
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_detail_bike,
            container,
            false)
        // Binds whatever mEvtaVelViewModel holds now. It is null if initViewModel has not run
        // yet.
        binding?.viewModel = mEvtaVelViewModel
        // Lets the bound LiveData expressions update while the view lifecycle is active.
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun initViewModel() {
        // Scoped to this fragment, so the same instance survives a configuration change.
        mEvtaVelViewModel = ViewModelProvider(this).get(EvtaVelViewModel::class.java)
        // The defaults HR, SPEED and SPEED_AVG are written on every call, overwriting earlier
        // choices held in a retained view model.
        mEvtaVelViewModel?.mainChartDataType?.value = ChartDataType.HR
        mEvtaVelViewModel?.secondChartDataType?.value = ChartDataType.SPEED
        mEvtaVelViewModel?.lapMetric?.value = LapMetric.SPEED_AVG
    }
}
