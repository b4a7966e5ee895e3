/*
 * Shows heart-rate data in two bar charts and a list, all driven by a HeartViewModel. onCreateView
 * gets the view model, observes its LiveData on the view lifecycle, inflates the data-bound layout
 * and styles both charts the same except for the left-axis maximum. It then fills the list adapter
 * and starts the heart-rate load in the view model's scope. Only hourlyChartObserver builds chart
 * data here; the other observers are separate classes handed the fragment. LayoutChangeListener,
 * when added to a view, swaps which chart container is visible after the next layout pass,
 * according to isDaySelected.
 */
package com.renlavik.android.logbook.ui.main.summary.heart

import app.adapter.GoalsRecordListAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.api.Environment
import app.api.ResourceProvider
import app.ble.EventObserver
import com.renlavik.android.logbook.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HeartBinding
import app.pelsalin.filter.LiveDataObserver
import app.chart.format.AxisLabelFormatter
import app.gps.ChangeObserver
import app.heart.HeartFragmentBase
import app.heart.HeartTabSyncAction
import app.heart.HeartTouchListener
import javax.inject.Inject
import ui.observer.DispatchObserver
import activities.support.FragmentObserver
import activities.support.FragmentUpdateObserver
import androidx.transition.ChangeBounds

@AndroidEntryPoint
class HeartFragment() : HeartFragmentBase() {

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var languageRepository: ResourceProvider

    /**
     * Set in onCreateView. ViewModelProvider(this) scopes the instance to the fragment, so a
     * recreated view gets the same view model and keeps its LiveData values.
     */
    var viewModel: HeartViewModel? = null

    var binding: HeartBinding? = null

    var adapter: GoalsRecordListAdapter? = null

    /**
     * When the view model emits refreshEvent, the screen pops itself off the navigation back
     * stack.
     */
    val refreshObserver = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(HeartViewModel::class.java)
        // Observers are attached to viewLifecycleOwner rather than to the fragment, so each one follows the
        // lifecycle that viewLifecycleOwner returns.
        viewModel?.refreshEvent?.observe(viewLifecycleOwner, refreshObserver)

        viewModel?.isLoading?.observe(viewLifecycleOwner, isLoadingObserver)
        viewModel?.chartEntries?.observe(viewLifecycleOwner, chartEntriesObserver)
        viewModel?.hourlyChartEntries?.observe(viewLifecycleOwner, hourlyChartObserver)
        viewModel?.errorMessage?.observe(viewLifecycleOwner, errorObserver)
        viewModel?.heartChartEntries?.observe(viewLifecycleOwner, heartChartObserver)
        viewModel?.isDaySelected?.observe(viewLifecycleOwner, daySelectedObserver)

        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate<HeartBinding>(
                inflater,
                R.layout.fragment_heart,
                container,
                false
        )?.apply {
            // Lets the layout's binding expressions read the view model.
            setViewModel(this@HeartFragment.viewModel)
        }
        // Without a lifecycle owner, binding expressions that read LiveData would not refresh when
        // the values change.
        binding?.lifecycleOwner = viewLifecycleOwner

        // X-Axis
        binding?.barChart1?.xAxis?.setAvoidFirstLastClipping(true)
        binding?.barChart1?.xAxis?.setDrawLabels(true)
        binding?.barChart1?.xAxis?.setDrawAxisLine(true)
        binding?.barChart1?.xAxis?.setDrawGridLines(false)
        binding?.barChart1?.xAxis?.textColor = Color.parseColor("#738493")
        binding?.barChart1?.xAxis?.gridColor = Color.parseColor("#d7d7d7")
        binding?.barChart1?.xAxis?.position = XAxis.XAxisPosition.BOTTOM

        // Left Y-Axis
        binding?.barChart1?.axisLeft?.setDrawLabels(true)
        binding?.barChart1?.axisLeft?.setDrawAxisLine(true)
        binding?.barChart1?.axisLeft?.setDrawGridLines(true)
        binding?.barChart1?.axisLeft?.setLabelCount(6)
        // The left axis is fixed to the range 0 to 260, so bar heights stay comparable from one
        // data load to the next instead of rescaling to the data.
        binding?.barChart1?.axisLeft?.axisMinimum = 0.0f
        binding?.barChart1?.axisLeft?.axisMaximum = 260f
        binding?.barChart1?.axisLeft?.textColor = Color.parseColor("#738493")
        binding?.barChart1?.axisLeft?.gridColor = Color.parseColor("#d7d7d7")
        binding?.barChart1?.axisLeft?.axisLineColor = Color.parseColor("#d7d7d7")

        // Right Y-Axis
        binding?.barChart1?.axisRight?.setDrawLabels(true)
        binding?.barChart1?.axisRight?.setDrawAxisLine(true)
        binding?.barChart1?.axisRight?.setDrawGridLines(false)
        // The right-axis labels are still drawn and take up space, but the transparent text hides
        // them, leaving only the axis line and border.
        binding?.barChart1?.axisRight?.textColor = Color.TRANSPARENT
        binding?.barChart1?.axisRight?.gridColor = Color.parseColor("#d7d7d7")
        binding?.barChart1?.axisRight?.axisLineColor = Color.parseColor("#d7d7d7")
        binding?.barChart1?.axisRight?.valueFormatter = (AxisLabelFormatter("20k"))
        binding?.barChart1?.description?.isEnabled = false
        binding?.barChart1?.legend?.isEnabled = false
        // Zoom is turned off on both axes while dragging stays on, so the user can pan along the
        // bars but cannot change their scale.
        binding?.barChart1?.setScaleXEnabled(false)
        binding?.barChart1?.setScaleYEnabled(false)
        binding?.barChart1?.setDragEnabled(true)
        binding?.barChart1?.setDoubleTapToZoomEnabled(false)
        binding?.barChart1?.setDragDecelerationEnabled(true)
        binding?.barChart1?.setDrawBorders(true)
        binding?.barChart1?.setBorderColor(Color.parseColor("#d7d7d7"))
        val metrics = resources.displayMetrics
        val scale = metrics?.density ?: 1f
        val markerHeightPx = resources.getDimensionPixelSize(R.dimen.marker_default_height).toFloat()
        val markerMarginPx = resources.getDimensionPixelSize(R.dimen.marker_default_margin).toFloat()
        // setExtraTopOffset takes dp, so the pixel sizes are divided by density. For example, a 48
        // px marker with an 8 px margin at density 2 gives (48 + 8) / 2 = 28 dp of space above the
        // bars, so markers are not clipped.
        binding?.barChart1?.setExtraTopOffset((markerHeightPx + markerMarginPx) / scale)
        binding?.barChart1?.setOnTouchListener(HeartTouchListener(this))


        // X-Axis
        binding?.barChart2?.xAxis?.setAvoidFirstLastClipping(true)
        binding?.barChart2?.xAxis?.setDrawLabels(true)
        binding?.barChart2?.xAxis?.setDrawAxisLine(true)
        binding?.barChart2?.xAxis?.setDrawGridLines(false)
        binding?.barChart2?.xAxis?.textColor = Color.parseColor("#738493")
        binding?.barChart2?.xAxis?.gridColor = Color.parseColor("#d7d7d7")
        binding?.barChart2?.xAxis?.position = XAxis.XAxisPosition.BOTTOM

        // Left Y-Axis
        binding?.barChart2?.axisLeft?.setDrawLabels(true)
        binding?.barChart2?.axisLeft?.setDrawAxisLine(true)
        binding?.barChart2?.axisLeft?.setDrawGridLines(true)
        binding?.barChart2?.axisLeft?.setLabelCount(6)
        binding?.barChart2?.axisLeft?.axisMinimum = 0.0f
        // Same setup as the first chart, except this left axis stops at 200 instead of 260.
        binding?.barChart2?.axisLeft?.axisMaximum = 200f
        binding?.barChart2?.axisLeft?.textColor = Color.parseColor("#738493")
        binding?.barChart2?.axisLeft?.gridColor = Color.parseColor("#d7d7d7")
        binding?.barChart2?.axisLeft?.axisLineColor = Color.parseColor("#d7d7d7")

        // Right Y-Axis
        binding?.barChart2?.axisRight?.setDrawLabels(true)
        binding?.barChart2?.axisRight?.setDrawAxisLine(true)
        binding?.barChart2?.axisRight?.setDrawGridLines(false)
        binding?.barChart2?.axisRight?.textColor = Color.TRANSPARENT
        binding?.barChart2?.axisRight?.gridColor = Color.parseColor("#d7d7d7")
        binding?.barChart2?.axisRight?.axisLineColor = Color.parseColor("#d7d7d7")
        binding?.barChart2?.axisRight?.valueFormatter = (AxisLabelFormatter("20k"))
        binding?.barChart2?.description?.isEnabled = false
        binding?.barChart2?.legend?.isEnabled = false
        binding?.barChart2?.setScaleXEnabled(false)
        binding?.barChart2?.setScaleYEnabled(false)
        binding?.barChart2?.setDragEnabled(true)
        binding?.barChart2?.setDoubleTapToZoomEnabled(false)
        binding?.barChart2?.setDragDecelerationEnabled(true)
        binding?.barChart2?.setDrawBorders(true)
        binding?.barChart2?.setBorderColor(Color.parseColor("#d7d7d7"))
        val hourlyChartMetrics = resources.displayMetrics
        val hourlyChartScale = hourlyChartMetrics?.density ?: 1f
        val hourlyChartMarkerHeight = resources.getDimensionPixelSize(R.dimen.marker_default_height).toFloat()
        val hourlyChartMarkerMargin = resources.getDimensionPixelSize(R.dimen.marker_default_margin).toFloat()
        binding?.barChart2?.setExtraTopOffset((hourlyChartMarkerHeight + hourlyChartMarkerMargin) / hourlyChartScale)
        binding?.barChart2?.setOnTouchListener(HeartTouchListener(this))

        // With no item animator, items that are swapped in change at once, with no change
        // animation.
        binding?.recyclerView?.itemAnimator = null
        adapter = GoalsRecordListAdapter(languageRepository)
        // This reads only the value present right now. A LiveData that has never been set returns
        // null here.
        val filteredRecords = viewModel?.heartChartEntries?.value
        adapter?.swapItems(filteredRecords)
        adapter?.onItemSelected = HeartTabSyncAction(this)
        binding?.recyclerView?.adapter = adapter

        // The load runs in viewModelScope, so it is not cancelled when the view is destroyed. Each
        // call to onCreateView starts another load.
        viewModel?.let { vm -> vm.viewModelScope.launch { vm.loadHeartRate() } }

        return binding?.root
    }

    companion object {
        const val weight = 0
    }

    /**
     * Property initializers run when the fragment is constructed, so these observers exist before
     * onCreateView registers them.
     */
    val isLoadingObserver = DispatchObserver(14, this)

    val errorObserver = FragmentObserver(14, this)

    val chartEntriesObserver = ChangeObserver(16, this)

    // The ten-minute bars of the day (period 0) on the hourly chart.
    val hourlyChartObserver = Observer<List<BarEntry>?> { entries ->
        val chart = binding?.barChart2 ?: return@Observer
        // A null list becomes an empty data set, so the chart shows no bars rather than keeping
        // its old ones.
        val dataSet = BarDataSet(entries ?: emptyList(), "heart.rate.hour").apply {
            setDrawValues(false)
            color = Color.parseColor("#FA4D56")
        }
        chart.data = BarData(dataSet)
        // invalidate makes the chart redraw with the new data.
        chart.invalidate()
    }

    val heartChartObserver = LiveDataObserver(13, this)

    val daySelectedObserver = FragmentUpdateObserver(17, this)

    // Animates the switch between the daily chart and the hourly chart once the layout is ready.
    class LayoutChangeListener(private val layout: ConstraintLayout, private val fragment: HeartFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // The listener removes itself first, so it runs only once per registration. Otherwise
            // the constraint change below would cause another layout pass and start the transition
            // again.
            view.removeOnLayoutChangeListener(this)
            val transitionSet = TransitionSet()
            val transition = ChangeBounds()
            transitionSet.addTransition(transition)
            transitionSet.setDuration(400)
            transitionSet.setInterpolator(DecelerateInterpolator())
            // This must come before applyTo, so ChangeBounds records the bounds before the change
            // and animates to the new ones over 400 ms.
            TransitionManager.beginDelayedTransition(layout, transitionSet)
            val constraintSet = ConstraintSet().apply {
                // Cloning copies the layout's current constraints, so only the two visibility
                // settings below change.
                clone(layout)
                val isDaySelected = fragment.viewModel?.isDaySelected
                // This is false when the view model is null or when isDaySelected is null or
                // false. In that case the first chart is shown and the hourly scroll is hidden;
                // true gives the opposite.
                val value = (fragment.viewModel != null) && (isDaySelected?.value == true)
                if (value) {
                    setVisibility(R.id.chart_heart, View.GONE)
                    setVisibility(R.id.chart_heart_hour_scroll, View.VISIBLE)
                } else {
                    setVisibility(R.id.chart_heart, View.VISIBLE)
                    setVisibility(R.id.chart_heart_hour_scroll, View.GONE)
                }
            }
            constraintSet.applyTo(layout)
        }
    }
}
