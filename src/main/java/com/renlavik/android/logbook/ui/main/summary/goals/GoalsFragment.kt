/*
 * Builds the goals screen. onCreateView gets the fragment-scoped GoalsViewModel, subscribes
 * observer fields to its LiveData and inflates GoalsBinding. It then configures three bar charts
 * and four number pickers, wires the record list and starts two refresh coroutines. The observers
 * are fields created at construction, so they already exist when onCreateView registers them.
 * Because they are bound to viewLifecycleOwner, they receive values only once the view is started,
 * and binding is set by then. Several LiveData share one observer, and GoalsVisibilityListener
 * reads the public viewModel and binding fields back to decide which goal controls to show.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.LimitLine
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import goals.ui.callbacks.HiltGoalsFragment
import goals.ui.callbacks.GoalsBarSelectedHandler
import app.viewmodel.watch.FiftyFormatter
import goals.ui.callbacks.GoalsRefreshAfterCoroutine
import goals.ui.callbacks.GoalsRefreshCoroutine
import goals.ui.callbacks.GoalsUpdateObserver
import goals.ui.callbacks.ChartTouchListener
import app.api.Environment
import app.api.ResourceProvider
import app.ui.listeners.DismissOnClickListener
import app.adapter.GoalsRecordAdapter
import app.databinding.GoalsBinding
import app.chart.renderer.GoalLimitLineRenderer
import app.chart.renderer.RoundedBarHighlighter
import app.viewmodel.watch.ScaledFormatter
import app.ble.EventObserver
import app.hilt.ObserverDispatcher
import ui.observer.DispatchObserver
import app.pelsalin.filter.LiveDataObserver
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import activities.support.FragmentObserver
import activities.support.FragmentUpdateObserver
import app.chart.format.AxisLabelFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The view model, binding and adapter are nullable fields that stay null until onCreateView runs.
 * Code outside the fragment, such as GoalsVisibilityListener, reads viewModel and binding through
 * them and has to cope with null.
 */
class GoalsFragment : HiltGoalsFragment() {
    /**
     * Filled by injection; as a lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferences: Environment
    /**
     * Passed to GoalsRecordAdapter in onCreateView, so injection has to happen before the view is
     * created.
     */
    @Inject
    lateinit var languageRepository: ResourceProvider
    /**
     * Set in onCreateView. It supplies every LiveData observed there and the flags
     * GoalsVisibilityListener reads.
     */
    var viewModel: GoalsViewModel? = null
    var binding: GoalsBinding? = null
    var adapter: GoalsRecordAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view model to this fragment, so a repeat onCreateView
        // for the same fragment gets the same instance with its current LiveData values.
        viewModel = ViewModelProvider(this).get(GoalsViewModel::class.java)
        // Observers are registered before binding is inflated. That works because LiveData
        // delivers nothing until viewLifecycleOwner reaches STARTED, which happens after
        // onCreateView returns. navigateEvent and backEvent share navigateUpObserver, and
        // goalPeriod and bedHour share chartObserver.
        viewModel?.navigateEvent?.observe(viewLifecycleOwner, navigateUpObserver)
        viewModel?.postSuccessEvent?.observe(viewLifecycleOwner, successObserver)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorObserver)
        viewModel?.stepsValue?.observe(viewLifecycleOwner, metricObserver)
        viewModel?.caloriesValue?.observe(viewLifecycleOwner, summaryObserver)
        viewModel?.goalPeriod?.observe(viewLifecycleOwner, chartObserver)
        viewModel?.bedHour?.observe(viewLifecycleOwner, chartObserver)
        viewModel?.caloriesChart?.observe(viewLifecycleOwner, axisObserver)
        viewModel?.stepsChart?.observe(viewLifecycleOwner, rangeObserver)
        viewModel?.sleepChart?.observe(viewLifecycleOwner, pickerObserver)
        viewModel?.chartEntries?.observe(viewLifecycleOwner, progressObserver)
        // All eight view flags below go to one visibilityObserver, so a change to any of them
        // triggers the same handling; these are exactly the values GoalsVisibilityListener reads.
        viewModel?.goalType?.observe(viewLifecycleOwner, visibilityObserver)
        viewModel?.goalEnabled?.observe(viewLifecycleOwner, visibilityObserver)
        viewModel?.editingEnabled?.observe(viewLifecycleOwner, visibilityObserver)
        viewModel?.saveEnabled?.observe(viewLifecycleOwner, visibilityObserver)
        viewModel?.caloriesTypeSelected?.observe(viewLifecycleOwner, visibilityObserver)
        viewModel?.caloriesGoalChanged?.observe(viewLifecycleOwner, visibilityObserver)
        viewModel?.stepsTypeSelected?.observe(viewLifecycleOwner, visibilityObserver)
        viewModel?.stepsGoalChanged?.observe(viewLifecycleOwner, visibilityObserver)
        viewModel?.backEvent?.observe(viewLifecycleOwner, navigateUpObserver)
        viewModel?.closeEvent?.observe(viewLifecycleOwner, openAuthAction)
        binding =
            GoalsBinding.inflate(inflater, container, false)
        // Hands the view model to the layout's binding expressions; the lifecycle owner on the
        // next line lets those expressions follow LiveData changes and stop with the view.
        binding?.setViewModel(viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
        // chart1 gets bottom x labels, no grid lines and grey axis and grid colours; chart2 and
        // chart3 get the same settings below.
        binding?.chart1?.xAxis?.setAvoidFirstLastClipping(true)
        binding?.chart1?.xAxis?.setDrawLabels(true)
        binding?.chart1?.xAxis?.setDrawAxisLine(true)
        binding?.chart1?.xAxis?.setDrawGridLines(false)
        binding?.chart1?.xAxis?.textColor = Color.parseColor("#738493")
        binding?.chart1?.xAxis?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart1?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        binding?.chart1?.axisLeft?.setDrawLabels(true)
        binding?.chart1?.axisLeft?.setDrawAxisLine(true)
        binding?.chart1?.axisLeft?.setDrawGridLines(false)
        // The calories chart's left axis gets three labels and starts at 0. The sleep and steps
        // charts repeat these calls.
        binding?.chart1?.axisLeft?.setLabelCount(3)
        binding?.chart1?.axisLeft?.axisMinimum = 0f
        binding?.chart1?.axisLeft?.textColor = Color.parseColor("#738493")
        binding?.chart1?.axisLeft?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart1?.axisLeft?.axisLineColor = Color.parseColor("#d7d7d7")
        // Swaps in GoalLimitLineRenderer for the left axis, built from the chart's own viewport
        // handler, left axis and LEFT transformer, so it uses the chart's coordinate mapping.
        binding?.chart1?.let {
            it.rendererLeftYAxis = GoalLimitLineRenderer(
                it.viewPortHandler,
                it.axisLeft,
                it.getTransformer(YAxis.AxisDependency.LEFT)
            )
        }
        binding?.chart1?.axisRight?.setDrawLabels(true)
        binding?.chart1?.axisRight?.setDrawAxisLine(true)
        binding?.chart1?.axisRight?.setDrawGridLines(false)
        // A colour int of 0 is fully transparent, so the right axis labels are enabled but drawn
        // invisibly.
        binding?.chart1?.axisRight?.textColor = 0
        binding?.chart1?.axisRight?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart1?.axisRight?.axisLineColor = Color.parseColor("#d7d7d7")
        // The label text "20k" is passed to the formatter for the right axis. The steps chart passes "20h"
        // instead.
        binding?.chart1?.axisRight?.valueFormatter = (AxisLabelFormatter("20k"))
        binding?.chart1?.description?.isEnabled = false
        binding?.chart1?.legend?.isEnabled = false
        // Scaling and double-tap zoom are off while drag and drag deceleration stay on, so the
        // user can pan the chart but not zoom it.
        binding?.chart1?.setScaleXEnabled(false)
        binding?.chart1?.setScaleYEnabled(false)
        binding?.chart1?.setDragEnabled(true)
        binding?.chart1?.setDoubleTapToZoomEnabled(false)
        binding?.chart1?.isDragDecelerationEnabled = true
        binding?.chart1?.setDrawBorders(true)
        binding?.chart1?.setBorderColor(Color.parseColor("#d7d7d7"))
        // binding was assigned just above, so the !! does not fail here; the chart's data renderer
        // is replaced by a RoundedBarHighlighter built from the chart itself.
        binding?.chart1?.renderer = RoundedBarHighlighter(binding?.chart1!!)
        // getDimensionPixelSize returns pixels while setExtraTopOffset takes dp, so the sum is
        // divided by density. For example, a 96 px marker height and a 12 px margin at density 3
        // give 36 dp of extra top offset. Density falls back to 1 if displayMetrics is null.
        with(resources) {
            val density = displayMetrics?.density ?: 1f
            val markerHeight =
                getDimensionPixelSize(R.dimen.marker_default_height)
            val markerMargin =
                getDimensionPixelSize(R.dimen.marker_default_margin)
            val extraTopOffset = (markerHeight + markerMargin).div(density)
            binding?.chart1?.setExtraTopOffset(extraTopOffset)
        }
        // Each chart gets its own ChartTouchListener instance created with this fragment.
        binding?.chart1?.setOnTouchListener(ChartTouchListener(this))
        // chart2 repeats chart1's configuration step for step, including the "20k" right-axis
        // formatter, its own GoalLimitLineRenderer and RoundedBarHighlighter, and the same top
        // offset.
        binding?.chart2?.xAxis?.setAvoidFirstLastClipping(true)
        binding?.chart2?.xAxis?.setDrawLabels(true)
        binding?.chart2?.xAxis?.setDrawAxisLine(true)
        binding?.chart2?.xAxis?.setDrawGridLines(false)
        binding?.chart2?.xAxis?.textColor = Color.parseColor("#738493")
        binding?.chart2?.xAxis?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart2?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        binding?.chart2?.axisLeft?.setDrawLabels(true)
        binding?.chart2?.axisLeft?.setDrawAxisLine(true)
        binding?.chart2?.axisLeft?.setDrawGridLines(false)
        binding?.chart2?.axisLeft?.setLabelCount(3)
        binding?.chart2?.axisLeft?.axisMinimum = 0f
        binding?.chart2?.axisLeft?.textColor = Color.parseColor("#738493")
        binding?.chart2?.axisLeft?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart2?.axisLeft?.axisLineColor = Color.parseColor("#d7d7d7")
        binding?.chart2?.let {
            it.rendererLeftYAxis = GoalLimitLineRenderer(
                it.viewPortHandler,
                it.axisLeft,
                it.getTransformer(YAxis.AxisDependency.LEFT)
            )
        }
        binding?.chart2?.axisRight?.setDrawLabels(true)
        binding?.chart2?.axisRight?.setDrawAxisLine(true)
        binding?.chart2?.axisRight?.setDrawGridLines(false)
        binding?.chart2?.axisRight?.textColor = 0
        binding?.chart2?.axisRight?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart2?.axisRight?.axisLineColor = Color.parseColor("#d7d7d7")
        binding?.chart2?.axisRight?.valueFormatter = (AxisLabelFormatter("20k"))
        binding?.chart2?.description?.isEnabled = false
        binding?.chart2?.legend?.isEnabled = false
        binding?.chart2?.setScaleXEnabled(false)
        binding?.chart2?.setScaleYEnabled(false)
        binding?.chart2?.setDragEnabled(true)
        binding?.chart2?.setDoubleTapToZoomEnabled(false)
        binding?.chart2?.isDragDecelerationEnabled = true
        binding?.chart2?.setDrawBorders(true)
        binding?.chart2?.setBorderColor(Color.parseColor("#d7d7d7"))
        binding?.chart2?.renderer = RoundedBarHighlighter(binding?.chart2!!)
        with(resources) {
            val density = displayMetrics?.density ?: 1f
            val markerHeight =
                getDimensionPixelSize(R.dimen.marker_default_height)
            val markerMargin =
                getDimensionPixelSize(R.dimen.marker_default_margin)
            val extraTopOffset = (markerHeight + markerMargin).div(density)
            binding?.chart2?.setExtraTopOffset(extraTopOffset)
        }
        binding?.chart2?.setOnTouchListener(ChartTouchListener(this))
        // The steps chart is set up in its own method, after the calories and sleep charts.
        setupChart()
        // The calories picker runs from 50 to 100 and shows the values times 50.
        binding?.picker1?.minValue = 50
        binding?.picker1?.maxValue = 100
        binding?.picker1?.setFormatter(FiftyFormatter(0))
        // the picker's input filter blanked a formatted value longer than maxValue (the chosen value showed empty)
        binding?.picker1?.children?.filterIsInstance<EditText>()?.forEach { it.filters = arrayOf() }
        // FOCUS_BLOCK_DESCENDANTS keeps the picker's inner EditText from taking focus, so values
        // are chosen by scrolling only and no keyboard opens; all four pickers get this setting.
        binding?.picker1?.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // The steps picker runs from 5 to 30 and displays values through ScaledFormatter(3).
        binding?.picker4?.minValue = 5
        binding?.picker4?.maxValue = 30
        binding?.picker4?.setFormatter(ScaledFormatter(3))
        // Clears picker4's input filters just as picker1's are cleared, since its values also pass
        // through a formatter.
        binding?.picker4?.children?.filterIsInstance<EditText>()?.forEach { it.filters = arrayOf() }
        binding?.picker4?.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // The sleep pickers run from 0 to 23 and from 0 to 59, hour and minute ranges.
        binding?.picker2?.minValue = 0
        binding?.picker2?.maxValue = 23
        binding?.picker2?.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding?.picker3?.minValue = 0
        binding?.picker3?.maxValue = 59
        binding?.picker3?.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // With no item animator, list changes from the diff below and from later updates are
        // applied without change animations.
        binding?.recyclerView?.itemAnimator = null
        adapter =
            GoalsRecordAdapter(
                languageRepository
            )
        // Seeds the new adapter. The diff runs between whatever items the adapter starts with and
        // chartEntries' value at this moment, which may still be null if the view model has not
        // produced entries yet.
        val newItems = viewModel?.chartEntries?.value
        val oldItems = adapter?.items
        DiffUtil.calculateDiff(
            GoalsRecordAdapter.RecordDiffCallback(
                oldItems,
                newItems
            )
        ).let {
            // items is assigned before dispatchUpdatesTo so that, when the notify calls reach the
            // RecyclerView, the adapter already reports the new list and its counts match.
            adapter?.items = newItems
            it.dispatchUpdatesTo(adapter!!)
        }
        // Bar selection in the list is routed to a GoalsBarSelectedHandler bound to this fragment.
        adapter?.onItemSelected = GoalsBarSelectedHandler(this)
        binding?.recyclerView?.adapter = adapter
        // Both refresh coroutines run in viewModelScope, which lives as long as the view model
        // rather than the view. They keep running if the view is destroyed and are launched again
        // on every onCreateView. On viewModelScope's main-immediate dispatcher, each starts at
        // once and runs until its first suspension.
        viewModel?.run {
            viewModelScope.launch { GoalsRefreshCoroutine(this@run)() }
            viewModelScope.launch { GoalsRefreshAfterCoroutine(this@run)() }
        }

        // Returns the inflated root; binding is non-null here because it was assigned above.
        return binding?.root
    }

    /**
     * The steps chart has no RoundedBarHighlighter, unlike the calories and sleep charts.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupChart() {
        // chart3 gets the same axis, colour, interaction and top-offset settings as chart1 and
        // chart2, with "20h" instead of "20k" passed to the right-axis formatter.
        binding?.chart3?.xAxis?.setAvoidFirstLastClipping(true)
        binding?.chart3?.xAxis?.setDrawLabels(true)
        binding?.chart3?.xAxis?.setDrawAxisLine(true)
        binding?.chart3?.xAxis?.setDrawGridLines(false)
        binding?.chart3?.xAxis?.textColor = Color.parseColor("#738493")
        binding?.chart3?.xAxis?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart3?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        binding?.chart3?.axisLeft?.setDrawLabels(true)
        binding?.chart3?.axisLeft?.setDrawAxisLine(true)
        binding?.chart3?.axisLeft?.setDrawGridLines(false)
        binding?.chart3?.axisLeft?.setLabelCount(3)
        binding?.chart3?.axisLeft?.axisMinimum = 0f
        binding?.chart3?.axisLeft?.textColor = Color.parseColor("#738493")
        binding?.chart3?.axisLeft?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart3?.axisLeft?.axisLineColor = Color.parseColor("#d7d7d7")
        binding?.chart3?.let {
            it.rendererLeftYAxis = GoalLimitLineRenderer(
                it.viewPortHandler,
                it.axisLeft,
                it.getTransformer(YAxis.AxisDependency.LEFT)
            )
        }
        binding?.chart3?.axisRight?.setDrawLabels(true)
        binding?.chart3?.axisRight?.setDrawAxisLine(true)
        binding?.chart3?.axisRight?.setDrawGridLines(false)
        binding?.chart3?.axisRight?.textColor = 0
        binding?.chart3?.axisRight?.gridColor = Color.parseColor("#d7d7d7")
        binding?.chart3?.axisRight?.axisLineColor = Color.parseColor("#d7d7d7")
        binding?.chart3?.axisRight?.valueFormatter = (AxisLabelFormatter("20h"))
        binding?.chart3?.description?.isEnabled = false
        binding?.chart3?.legend?.isEnabled = false
        binding?.chart3?.setScaleXEnabled(false)
        binding?.chart3?.setScaleYEnabled(false)
        binding?.chart3?.setDragEnabled(true)
        binding?.chart3?.setDoubleTapToZoomEnabled(false)
        binding?.chart3?.isDragDecelerationEnabled = true
        binding?.chart3?.setDrawBorders(true)
        binding?.chart3?.setBorderColor(Color.parseColor("#d7d7d7"))
        with(resources) {
            val density = displayMetrics?.density ?: 1f
            val markerHeight =
                getDimensionPixelSize(R.dimen.marker_default_height)
            val markerMargin =
                getDimensionPixelSize(R.dimen.marker_default_margin)
            val extraTopOffset = (markerHeight + markerMargin).div(density)
            binding?.chart3?.setExtraTopOffset(extraTopOffset)
        }
        // As on the other charts, the touch listener is set through setOnTouchListener, which is
        // what the ClickableViewAccessibility suppression on this method covers.
        binding?.chart3?.setOnTouchListener(ChartTouchListener(this))
    }

    /**
     * Shared by navigateEvent and backEvent; either event pops one destination off the navigation
     * back stack.
     */
    val navigateUpObserver: EventObserver<Unit> =
        EventObserver {
            findNavController().navigateUp()
        }

    /**
     * Shows a one-button success dialog; if the fragment has no context, as when it is detached,
     * nothing is shown.
     */
    val successObserver: EventObserver<Unit> =
        EventObserver {
            context?.run {
                // The cast requires the host context to be a ContextWrapper, which an Activity is.
                // Inside apply, this refers to the dialog, so the dismiss listener receives the
                // dialog.
                val dialog = ConfirmDialog(this as ContextWrapper).apply {
                    setTitleText(getString(R.string.lbl_common_successful))
                    setContent(null)
                    // Hides the left button so the right OK button is the only one shown.
                    setLeftVisibility(View.GONE)
                    setRightText(getString(R.string.btn_common_ok))
                    rightClickListener = DismissOnClickListener(this, 2)
                    // Back presses and outside taps do not close the dialog; the OK button's
                    // dismiss listener does.
                    setCancelable(false)
                }
                dialog.show()
            }
        }

    /**
     * Passes the exception to ErrorDialog and shows it; with no context nothing is shown, and the
     * same ContextWrapper cast applies.
     */
    val errorObserver: EventObserver<Exception> =
        EventObserver { exception ->
            context?.run {
                ErrorDialog(this as ContextWrapper, exception).run { show() }
            }
        }

    /**
     * Observes stepsValue. It shares its class with visibilityObserver; the two differ only in the
     * int argument.
     */
    val metricObserver =
        GoalsUpdateObserver(this, 0)
    val summaryObserver = Observer<Int?> { goal ->
        // The calories goal, in steps of 50 kcal, as a limit line on the calories chart; the
        // axis is cleared first so each update leaves at most one line, and none for no goal.
        val axisLeft = binding?.chart1?.axisLeft
        axisLeft?.removeAllLimitLines()
        if ((goal ?: 0) > 0) {
            val lineColor = Color.parseColor("#FDB536")
            // For example, a goal of 40 gives a line at 2000f labelled "2000". A null goal counts
            // as 0 and, like any value of 0 or below, draws no line.
            val line = LimitLine((goal ?: 0) * 50f, "${(goal ?: 0) * 50}").apply {
                this.lineColor = lineColor
                textColor = lineColor
            }
            axisLeft?.addLimitLine(line)
        }
        // Changing limit lines does not redraw the chart by itself, so invalidate is called even
        // when a line was only removed.
        binding?.chart1?.invalidate()
    }
    /**
     * Shared by goalPeriod and bedHour, so a change to either runs the same handler.
     */
    val chartObserver =
        FragmentObserver(13, this)
    /**
     * Each remaining observer field watches a single LiveData: axisObserver watches caloriesChart,
     * rangeObserver stepsChart, pickerObserver sleepChart and progressObserver chartEntries.
     */
    val axisObserver =
        FragmentUpdateObserver(16, this)
    val rangeObserver =
        ObserverDispatcher(12, this)
    val pickerObserver =
        DispatchObserver(13, this)
    val progressObserver =
        LiveDataObserver(12, this)
    /**
     * Registered on all eight visibility flags, so it runs again each time any of them changes.
     */
    val visibilityObserver =
        GoalsUpdateObserver(this, 1)
}
