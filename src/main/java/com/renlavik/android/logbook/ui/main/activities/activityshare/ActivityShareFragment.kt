/*
 * Shows a share screen for one logged activity: a line chart of its data, a horizontal list of its
 * media and themed branding, all driven by ActivityShareVIewModel. onCreateView gets the view
 * model, registers every observer, inflates the binding, configures the chart and list, and
 * finally writes the activity id from the arguments into the view model. Theme, activity and item
 * changes all funnel into updateChart, which rebuilds the whole data set each time. One-shot
 * events from the view model trigger navigating up, a screenshot share coroutine or an error
 * dialog.
 */
package com.renlavik.android.logbook.ui.main.activities.activityshare

import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ShareItemAdapter
import app.api.ResourceProvider
import app.api.Environment
import app.ble.EventObserver
import app.databinding.ActivityShareBinding
import app.ui.EdgeSpacingDecoration
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.data.Entry
import app.dialog.ErrorDialog
import app.dive.entity.ActivityEntity
import app.ui.activitydetail.ActivityDetailFragmentArgs
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import ui.activityshare.ActivityShareHiltFragment
import ui.activityshare.ActivityShareSelectionLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.types.ActivityShareState
import model.types.ActivityType

class ActivityShareFragment : ActivityShareHiltFragment() {

    lateinit var environment: Environment
    lateinit var languageRepository: ResourceProvider

    /**
     * Stays null until onCreateView runs, so every access goes through safe calls.
     */
    var viewModel: ActivityShareVIewModel? = null

    var binding: ActivityShareBinding? = null
    private val itemDecoration = EdgeSpacingDecoration(right = 12f, left = 12f)

    var adapter: ShareItemAdapter? = null

    private val navigateUpEvent = EventObserver<Unit> {
        findNavController().navigateUp()
    }

    /**
     * Reads the host activity and content layout first and shares nothing when either is missing,
     * for example once the view is gone.
     */
    private val shareEvent = EventObserver<Unit> {
        val activity = activity
        val contentLayout = binding?.contentLayout
        if (activity != null && contentLayout != null) {
            // The screenshot work runs on the IO dispatcher inside lifecycleScope, so it is
            // cancelled together with the fragment's lifecycle.
            lifecycleScope.launch(Dispatchers.IO) {
                ShareScreenshotCoroutine(activity, contentLayout, this@ActivityShareFragment).invoke(this)
            }
        }
    }

    private val errorEvent = EventObserver<Exception> {
        // The dialog needs a ContextWrapper, so the fragment's context is cast to one.
        context?.let { context -> ErrorDialog(context as ContextWrapper, it).show() }
    }

    /**
     * The chart depends on theme, activity and items together, so each of the three observers
     * triggers the same full rebuild.
     */
    private val themeObserver = Observer<ActivityShareState> {
        updateChart()
    }

    private val activityObserver = Observer<ActivityEntity?> {
        updateChart()
    }

    private val selectedItemObserver = Observer<String> {
        // The runnable is posted so that item decorations are invalidated on the list's next pass
        // rather than during the current LiveData dispatch.
        binding?.photosList?.let { photosList ->
            photosList.post(ActivityShareRecyclerRunnable(photosList, this))
        }
    }

    private val datesObserver = Observer<List<String>> {
        // The new path list replaces the old one wholesale, so the adapter is told that all of its
        // data changed.
        adapter?.paths = it
        adapter?.notifyDataSetChanged()
    }

    private val itemsObserver = Observer<List<Entry>?> {
        updateChart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewModel = ViewModelProvider(this).get(ActivityShareVIewModel::class.java)
        viewModel?.navigateUpEvent?.observe(viewLifecycleOwner, navigateUpEvent)
        viewModel?.shareEvent?.observe(viewLifecycleOwner, shareEvent)
        viewModel?.errorEvent?.observe(viewLifecycleOwner, errorEvent)
        viewModel?.theme?.observe(viewLifecycleOwner, themeObserver)
        viewModel?.activity?.observe(viewLifecycleOwner, activityObserver)
        viewModel?.selectedItem?.observe(viewLifecycleOwner, selectedItemObserver)
        viewModel?.dates?.observe(viewLifecycleOwner, datesObserver)
        viewModel?.items?.observe(viewLifecycleOwner, itemsObserver)
        // The layout receives the view model and the view lifecycle owner, so its bindings follow
        // the LiveData values directly.
        binding = ActivityShareBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ActivityShareFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // The chart is stripped to a bare filled line: no axes, grid, legend, description, borders
        // or scaling.
        binding?.chart?.xAxis?.setAvoidFirstLastClipping(true)
        binding?.chart?.xAxis?.isEnabled = false
        binding?.chart?.axisLeft?.setDrawGridLines(false)
        binding?.chart?.axisLeft?.setDrawAxisLine(false)
        binding?.chart?.axisLeft?.isEnabled = false
        binding?.chart?.axisRight?.isEnabled = false
        binding?.chart?.description?.isEnabled = false
        binding?.chart?.legend?.isEnabled = false
        binding?.chart?.setScaleXEnabled(false)
        binding?.chart?.setScaleYEnabled(false)
        // An empty no-data text keeps the chart blank until entries arrive.
        binding?.chart?.setNoDataText("")
        binding?.chart?.setDrawBorders(false)
        binding?.chart?.let { chart ->
            chart.setTouchEnabled(true)
            chart.post { chart.invalidate() }
        }
        // With no item animator, selection and path changes redraw without change animations.
        binding?.photosList?.itemAnimator = null
        // Seeds the adapter with the current selection and paths, so the list has content before
        // the observers first deliver.
        adapter = ShareItemAdapter().apply {
            selectedPath = viewModel?.selectedItem?.value
        }
        adapter?.paths = viewModel?.dates?.value
        adapter?.onSelected = ActivityShareSelectionLambda(this)
        binding?.photosList?.adapter = adapter
        binding?.photosList?.addItemDecoration(itemDecoration)

        // The id is written last; the view model derives the activity, dates and items from it.
        arguments?.let {
            viewModel?.activityId?.value = ActivityDetailFragmentArgs.fromBundle(it).activityId
        }

        return binding?.root
    }

    fun updateChart() {
        // Returns early when the fragment is not attached, because resources and the theme are
        // needed below.
        val context = context ?: return

        val activityType = ActivityType.fromServerValue(viewModel?.activity?.value?.activityType)
        // A null item list is drawn as an empty one.
        val entries = viewModel?.items?.value ?: emptyList()
        // The WHITE share theme gets the light line and fill; any other theme gets the dark ones.
        val textColor = Color.parseColor(if (viewModel?.theme?.value == ActivityShareState.WHITE) "#ffffff" else "#333333")
        val fillDrawableResId = if (viewModel?.theme?.value == ActivityShareState.WHITE) {
            R.drawable.bg_share_chart_fill_white
        } else {
            R.drawable.bg_share_chart_fill_black
        }
        val fillDrawable = ResourcesCompat.getDrawable(resources, fillDrawableResId, context.theme)
        val chartDataSet = LineDataSet("", entries).apply {
            setDrawFilled(true)
            setDrawValues(false)
            setDrawCircles(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setFillDrawable(fillDrawable)
        }
        chartDataSet.setColor(textColor)
        chartDataSet.setLineWidth(1.5f)

        val chartData = LineData(chartDataSet)
        binding?.chart?.setData(chartData)
        binding?.chart?.invalidate()
        // INVISIBLE rather than GONE keeps the chart's layout space when there are no entries.
        binding?.chart?.visibility = if (entries.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Refreshes the photo list's item decorations through the fragment's current binding, which
     * may already be null.
     */
    class ActivityShareRecyclerRunnable(
        view: RecyclerView,
        private val fragment: ActivityShareFragment,
    ) : Runnable {

        override fun run() {
            fragment.binding?.photosList?.invalidateItemDecorations()
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
