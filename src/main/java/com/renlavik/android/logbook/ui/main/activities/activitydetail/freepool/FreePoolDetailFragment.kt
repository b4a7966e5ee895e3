/*
 * Runs the chart detail screen for a free-pool activity by filling in BaseChartFragment hooks.
 * initViewModel creates the view model and sets the main chart to heart rate. inflateLayout binds
 * the layout to whatever freePoolViewModel holds at that moment, so initViewModel has to run first
 * or the binding gets null. setupCharts passes the activity id into the view model, and
 * setupChartAppearance sets up the chart's marker and top space. The view getters read from the
 * binding, so they return null until inflateLayout has run.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.BaseChartFragment
import app.databinding.FreePoolDetailBinding
import app.ui.activitydetail.ActivityDetailFragmentArgs
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.LineChart
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import model.types.ChartDataType
import app.logbook.marker.FreePoolMarker

class FreePoolDetailFragment : BaseChartFragment() {

    /**
     * Null until initViewModel runs.
     */
    var freePoolViewModel: FreePoolDetailViewModel? = null

    var binding: FreePoolDetailBinding? = null

    override fun setupCharts() {
        arguments?.let {
            val args = ActivityDetailFragmentArgs.fromBundle(it)
            // Writing searchQuery is what starts the load for this activity; when the fragment has
            // no arguments, nothing is set.
            freePoolViewModel?.searchQuery?.value = args.activityId
        }
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FreePoolDetailBinding.inflate(inflater, container, false)
        binding?.setViewModel(freePoolViewModel)
        binding?.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun initViewModel() {
        freePoolViewModel = ViewModelProvider(this).get(FreePoolDetailViewModel::class.java)
        freePoolViewModel?.mainChartDataType?.value = ChartDataType.HR
    }

    override fun getViewModel(): AbstractDetailViewModel? = freePoolViewModel

    override fun getRootView(): View? = binding?.root

    override fun getLineChart(): LineChart? = binding?.chart

    override fun setupChartAppearance() {
        // Falls back to a density of 1 when displayMetrics is null.
        val scale = resources.displayMetrics?.density ?: 1f
        val originalHeight = resources.getDimensionPixelSize(R.dimen.marker_free_dive_height).toFloat()
        val margin = resources.getDimensionPixelSize(R.dimen.marker_free_pool_margin).toFloat()
        // The top offset reserves room for the marker above the plot, converted from pixels by
        // dividing by density; for example, a 150 px marker plus a 30 px margin at density 3 gives
        // 60.
        binding?.chart?.setExtraTopOffset((originalHeight + margin) / scale)
        // The cast needs the fragment's context to be Hilt's FragmentContextWrapper; any other
        // context throws ClassCastException.
        binding?.chart?.setMarker(FreePoolMarker(requireContext() as FragmentContextWrapper).apply {
            setChartView(binding?.chart)
        })
    }

    override fun getSummaryRecycler(): RecyclerView? {
        return binding?.photoList
    }

    override fun getLapRecycler(): RecyclerView? {
        // This screen has no lap list.
        return null
    }

    override fun getMediaRecycler(): RecyclerView? {
        return binding?.equipmentList
    }

    override fun getPhotoRecycler(): RecyclerView? {
        return binding?.diverList
    }

    override fun getPageViewPager(): ViewPager? {
        return binding?.photoPager
    }

    override fun getPhotoViewPager(): ViewPager? {
        return binding?.infoPager
    }
}
