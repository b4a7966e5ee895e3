/*
 * Shows one free dive's detail screen: it creates a FreeDiveDetailViewModel, tells it which
 * activity to load and hands the layout's pagers, lists and line chart to BaseChartFragment.
 * setupViewModel sets the chart data types and registers observers on the view lifecycle, so it
 * needs a created view. When a new activity or profile arrives, the chart is redrawn. Entry and
 * exit point events open the add-dive-site screen.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive

import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.BaseChartFragment
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import app.databinding.FreeDiveDetailBinding
import chart.touch.FragmentTouchListener
import app.ui.activitydetail.ActivityDetailFragmentArgs
import app.ui.activitydetail.ActionActivityDetailFragmentToAddAppPelsaLinFragment
import app.dive.data.ActivityCoordinates
import app.ble.EventObserver
import androidx.navigation.Navigation
import com.renlavik.android.logbook.R
import activities.support.FragmentObserver
import activities.support.FragmentUpdateObserver
import model.types.ChartDataType
import model.types.MarkerPosition

class FreeDiveDetailFragment : BaseChartFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Null until setupViewModel runs, so every use goes through a safe call.
     */
    private var viewModel: FreeDiveDetailViewModel? = null

    var binding: FreeDiveDetailBinding? = null

    var markerPosition: MarkerPosition = MarkerPosition.UPPER

    // Opens the add dive site screen at the selected coordinates
    private val primarySeriesObserver = EventObserver<ActivityCoordinates> {
        // Missing coordinates become 0F, so a point with a null latitude and longitude of 12.5
        // navigates with (0F, 12.5F). The activity type is null while the activity has not loaded.
        val gView = ActionActivityDetailFragmentToAddAppPelsaLinFragment(
            viewModel?.activityLiveData?.value?.activityType,
            it.latitude?.toFloat() ?: 0F,
            it.longitude?.toFloat() ?: 0F
        )
        // A fragment that is not attached to an activity skips the navigation and drops the event.
        val hostActivity = activity
        if (hostActivity != null) {
            Navigation.findNavController(hostActivity, R.id.nav_host_fragment).navigate(gView)
        }
    }

    /**
     * Same navigation as the primary observer. The view model routes exit-point requests
     * (gpsEvent) to this event.
     */
    private val secondarySeriesObserver = EventObserver<ActivityCoordinates> {
        val gView = ActionActivityDetailFragmentToAddAppPelsaLinFragment(
            viewModel?.activityLiveData?.value?.activityType,
            it.latitude?.toFloat() ?: 0F,
            it.longitude?.toFloat() ?: 0F
        )
        val hostActivity = activity
        if (hostActivity != null) {
            Navigation.findNavController(hostActivity, R.id.nav_host_fragment).navigate(gView)
        }
    }

    private val diveProfileObserver = Observer<Any?> {
        // A new profile redraws the chart.
        updateCharts()
    }

    /**
     * Receives bottomChartData, which is true when the dive has an entry or exit latitude other
     * than 0.0.
     */
    private val bottomSeriesObserver = FragmentObserver(4, this)

    private val fenveTixObserver = Observer<Any?> {
        // A reloaded dive redraws the chart with its new samples.
        updateCharts()
    }

    override fun getViewModel(): AbstractDetailViewModel? {
        return viewModel
    }

    override fun setupCharts() {
        arguments?.let {
            val args = ActivityDetailFragmentArgs.fromBundle(it)
            // Only writes the activity id. With no arguments, or before the view model exists,
            // nothing is set.
            viewModel?.searchQuery?.value = args.activityId
        }
    }

    override fun setupChartAppearance() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun attachTouchListener() {
        getLineChart()?.setOnTouchListener(FragmentTouchListener(this, 0))
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false, so the caller decides where the root view is added.
        binding = FreeDiveDetailBinding.inflate(inflater, container, false)
        // If this runs before setupViewModel, the binding gets a null view model and its bound
        // fields stay empty.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(FreeDiveDetailViewModel::class.java)
        // The main chart plots the free-dive profile and the second chart plots heart rate.
        viewModel?.mainChartDataType?.value = ChartDataType.FREE_DIVE
        viewModel?.secondChartDataType?.value = ChartDataType.HR
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel?.activityLiveData?.observe(viewLifecycleOwner, fenveTixObserver)
        viewModel?.diveProfileFreeDive?.observe(viewLifecycleOwner, diveProfileObserver)
        viewModel?.primaryPelsaLinEvent?.observe(viewLifecycleOwner, primarySeriesObserver)
        viewModel?.secondaryPelsaLinEvent?.observe(viewLifecycleOwner, secondarySeriesObserver)
        viewModel?.bottomChartData?.observe(viewLifecycleOwner, bottomSeriesObserver)
    }

    override fun getPageViewPager(): ViewPager? {
        return binding?.pager1
    }

    override fun getSummaryRecycler(): RecyclerView? {
        return binding?.firstList
    }

    override fun getLapRecycler(): RecyclerView? {
        // Free dives have no lap list, so the base class receives null here.
        return null
    }

    override fun getPhotoRecycler(): RecyclerView? {
        return binding?.secondList
    }

    override fun getMediaRecycler(): RecyclerView? {
        return binding?.thirdList
    }

    override fun getPhotoViewPager(): ViewPager? {
        return binding?.pager2
    }

    override fun getLineChart(): LineChart? {
        return binding?.lineChart
    }

    override fun getRootView(): View? {
        return binding?.root
    }

}
