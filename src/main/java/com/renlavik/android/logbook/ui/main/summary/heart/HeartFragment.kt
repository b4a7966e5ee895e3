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
import androidx.lifecycle.g
import app.api.Environment
import app.api.ResourceProvider
import app.ble.EventObserver
import com.renlavik.android.logbook.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HeartBinding
import e9.i_2
import app.pelsalin.filter.LiveDataObserver
import formatter.AxisLabelFormatter
import app.gps.ChangeObserver
import app.heart.BaseFragment
import app.heart.HeartTabSyncAction
import app.heart.HeartTouchListener
import javax.inject.Inject
import kotlin.jvm.internal.a0_2
import ui.observer.DispatchObserver
import activities.support.FragmentObserver
import activities.support.FragmentUpdateObserver
import chart.touch.FragmentTouchListener
import androidx.transition.ChangeBounds
import x1.o_2
import x1.p_2

@AndroidEntryPoint
class HeartFragment() : BaseFragment() {

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var languageRepository: ResourceProvider

    var viewModel: HeartViewModel? = null

    var binding: HeartBinding? = null

    var adapter: GoalsRecordListAdapter? = null

    val refreshObserver = EventObserver<Unit> {
        a0_2.t(this).k()
    }

    override fun N(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(HeartViewModel::class.java)
        // Observers are attached to B() rather than to the fragment, so each one follows the
        // lifecycle that B() returns.
        viewModel?.refreshEvent?.observe(B(), refreshObserver)

        viewModel?.isLoading?.observe(B(), isLoadingObserver)
        viewModel?.chartEntries?.observe(B(), chartEntriesObserver)
        viewModel?.hourlyChartEntries?.observe(B(), hourlyChartObserver)
        viewModel?.errorMessage?.observe(B(), errorObserver)
        viewModel?.heartChartEntries?.observe(B(), heartChartObserver)
        viewModel?.isDaySelected?.observe(B(), daySelectedObserver)

        binding = DataBindingUtil.inflate<HeartBinding>(
                inflater,
                R.layout.fragment_heart,
                container,
                false
        )?.apply {
            // Hands the same view model instance to the layout, so data-bound views and the
            // observers above read from one source.
            viewModel = this@HeartFragment.viewModel
        }
        // Without a lifecycle owner the binding would not refresh its LiveData-bound views.
        binding?.lifecycleOwner = B()

        // X-Axis
        binding?.chartHeartRate?.xAxis?.F = true
        binding?.chartHeartRate?.xAxis?.s = true
        binding?.chartHeartRate?.xAxis?.r = true
        binding?.chartHeartRate?.xAxis?.q = false
        binding?.chartHeartRate?.xAxis?.e = Color.parseColor("#738493")
        binding?.chartHeartRate?.xAxis?.g = Color.parseColor("#d7d7d7")
        binding?.chartHeartRate?.xAxis?.G = i_2.a_2.BOTTOM

        // Left Y-Axis
        binding?.chartHeartRate?.axisLeft?.s = true
        binding?.chartHeartRate?.axisLeft?.r = true
        binding?.chartHeartRate?.axisLeft?.q = true
        // Six labels on the left axis; with the fixed 0 to 260 range they fall at round steps only
        // if the chart spreads them evenly.
        binding?.chartHeartRate?.axisLeft?.k(6)
        binding?.chartHeartRate?.axisLeft?.j(0.0f)
        // Fixes the daily axis at 0 to 260 so values stay on the same scale whatever the data
        // range; the hourly chart below stops at 200 instead.
        binding?.chartHeartRate?.axisLeft?.i(260f)
        binding?.chartHeartRate?.axisLeft?.e = Color.parseColor("#738493")
        binding?.chartHeartRate?.axisLeft?.g = Color.parseColor("#d7d7d7")
        binding?.chartHeartRate?.axisLeft?.i = Color.parseColor("#d7d7d7")

        // Right Y-Axis
        binding?.chartHeartRate?.axisRight?.s = true
        binding?.chartHeartRate?.axisRight?.r = true
        binding?.chartHeartRate?.axisRight?.q = false
        // The right axis keeps its lines but its labels are transparent, so the chart is framed on
        // both sides without a second column of numbers.
        binding?.chartHeartRate?.axisRight?.e = Color.TRANSPARENT
        binding?.chartHeartRate?.axisRight?.g = Color.parseColor("#d7d7d7")
        binding?.chartHeartRate?.axisRight?.i = Color.parseColor("#d7d7d7")
        binding?.chartHeartRate?.axisRight?.l(AxisLabelFormatter("20k"))
        binding?.chartHeartRate?.description?.a = false
        binding?.chartHeartRate?.legend?.a = false
        // Scaling and double-tap zoom are off while dragging stays on, so the user can only pan
        // across the fixed-height range.
        binding?.chartHeartRate?.setScaleXEnabled(false)
        binding?.chartHeartRate?.setScaleYEnabled(false)
        binding?.chartHeartRate?.setDragEnabled(true)
        binding?.chartHeartRate?.setDoubleTapToZoomEnabled(false)
        binding?.chartHeartRate?.setDragDecelerationEnabled(true)
        binding?.chartHeartRate?.setDrawBorders(true)
        binding?.chartHeartRate?.setBorderColor(Color.parseColor("#d7d7d7"))
        val metrics = x().displayMetrics
        // Falls back to a density of 1, treating pixels as dp, if no display metrics are
        // available.
        val scale = metrics?.density ?: 1f
        val markerHeightPx = x().getDimensionPixelSize(R.dimen.marker_default_height).toFloat()
        val markerMarginPx = x().getDimensionPixelSize(R.dimen.marker_default_margin).toFloat()
        // The top offset is given in dp, so the pixel sizes are divided by density; for example a
        // 48 px marker plus 12 px margin at density 3 gives 20 dp of room for the marker above the
        // highest point.
        binding?.chartHeartRate?.setExtraTopOffset((markerHeightPx + markerMarginPx) / scale)
        binding?.chartHeartRate?.setOnTouchListener(HeartTouchListener(this))


        // X-Axis
        binding?.hourlyHeartChart?.xAxis?.F = true
        binding?.hourlyHeartChart?.xAxis?.s = true
        binding?.hourlyHeartChart?.xAxis?.r = true
        binding?.hourlyHeartChart?.xAxis?.q = false
        binding?.hourlyHeartChart?.xAxis?.e = Color.parseColor("#738493")
        binding?.hourlyHeartChart?.xAxis?.g = Color.parseColor("#d7d7d7")
        binding?.hourlyHeartChart?.xAxis?.G = i_2.a_2.BOTTOM

        // Left Y-Axis
        binding?.hourlyHeartChart?.axisLeft?.s = true
        binding?.hourlyHeartChart?.axisLeft?.r = true
        binding?.hourlyHeartChart?.axisLeft?.q = true
        binding?.hourlyHeartChart?.axisLeft?.k(6)
        binding?.hourlyHeartChart?.axisLeft?.j(0.0f)
        binding?.hourlyHeartChart?.axisLeft?.i(200f)
        binding?.hourlyHeartChart?.axisLeft?.e = Color.parseColor("#738493")
        binding?.hourlyHeartChart?.axisLeft?.g = Color.parseColor("#d7d7d7")
        binding?.hourlyHeartChart?.axisLeft?.i = Color.parseColor("#d7d7d7")

        // Right Y-Axis
        binding?.hourlyHeartChart?.axisRight?.s = true
        binding?.hourlyHeartChart?.axisRight?.r = true
        binding?.hourlyHeartChart?.axisRight?.q = false
        binding?.hourlyHeartChart?.axisRight?.e = Color.TRANSPARENT
        binding?.hourlyHeartChart?.axisRight?.g = Color.parseColor("#d7d7d7")
        binding?.hourlyHeartChart?.axisRight?.i = Color.parseColor("#d7d7d7")
        binding?.hourlyHeartChart?.axisRight?.l(AxisLabelFormatter("20k"))
        binding?.hourlyHeartChart?.description?.a = false
        binding?.hourlyHeartChart?.legend?.a = false
        binding?.hourlyHeartChart?.setScaleXEnabled(false)
        binding?.hourlyHeartChart?.setScaleYEnabled(false)
        binding?.hourlyHeartChart?.setDragEnabled(true)
        binding?.hourlyHeartChart?.setDoubleTapToZoomEnabled(false)
        binding?.hourlyHeartChart?.setDragDecelerationEnabled(true)
        binding?.hourlyHeartChart?.setDrawBorders(true)
        binding?.hourlyHeartChart?.setBorderColor(Color.parseColor("#d7d7d7"))
        val hourlyChartMetrics = x().displayMetrics
        val hourlyChartScale = hourlyChartMetrics?.density ?: 1f
        val hourlyChartMarkerHeight = x().getDimensionPixelSize(R.dimen.marker_default_height).toFloat()
        val hourlyChartMarkerMargin = x().getDimensionPixelSize(R.dimen.marker_default_margin).toFloat()
        binding?.hourlyHeartChart?.setExtraTopOffset((hourlyChartMarkerHeight + hourlyChartMarkerMargin) / hourlyChartScale)
        // The hourly chart gets a different touch listener from the daily chart, tagged with 2.
        binding?.hourlyHeartChart?.setOnTouchListener(FragmentTouchListener(this, 2))

        // Item change animations are turned off so swapping the record list does not animate every
        // row.
        binding?.recyclerView?.itemAnimator = null
        adapter = GoalsRecordListAdapter(languageRepository)
        // Seeds the adapter with whatever heart entries are already held; this is null on a first
        // load, and later values arrive through heartChartObserver.
        val filteredRecords = viewModel?.heartChartEntries?.value
        adapter?.swapItems(filteredRecords)
        adapter?.onItemSelected = HeartTabSyncAction(this)
        binding?.recyclerView?.adapter = adapter

        // Loading starts only after the observers, binding and adapter exist, so the first results
        // have somewhere to go.
        viewModel?.loadHeartRate()

        return binding?.root
    }

    companion object {
        const val weight = 0
    }

    /**
     * The number passed to each observer selects the handling it performs for this fragment.
     */
    val isLoadingObserver = DispatchObserver(14, this)

    val errorObserver = FragmentObserver(14, this)

    val chartEntriesObserver = ChangeObserver(16, this)

    val hourlyChartObserver = g(16, this)

    val heartChartObserver = LiveDataObserver(13, this)

    val daySelectedObserver = FragmentUpdateObserver(17, this)

    // Animates the switch between the daily chart and the hourly chart once the layout is ready.
    class LayoutChangeListener(private val layout: ConstraintLayout, private val fragment: HeartFragment) : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Detaches itself before doing anything, so the animation runs for this one layout
            // pass and a later relayout (including the one caused by applyTo) does not re-trigger
            // it.
            view.removeOnLayoutChangeListener(this)
            val transitionSet = p_2()
            val transition = ChangeBounds()
            transitionSet.M(transition)
            transitionSet.N(400)
            transitionSet.O(DecelerateInterpolator())
            // The transition must be started on the layout before the new constraints are applied,
            // so the visibility change below is what gets animated over the 400 ms.
            o_2.a(layout, transitionSet)
            val constraintSet = ConstraintSet().apply {
                // Cloning copies the current constraints of the layout, so only the two
                // visibilities differ from what is on screen and everything else stays put.
                clone(layout)
                // With no view model, or before isDaySelected has a value, the daily chart is the
                // one shown; only an explicit true switches to the hourly scroll view.
                val isDaySelected = fragment.viewModel?.isDaySelected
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
