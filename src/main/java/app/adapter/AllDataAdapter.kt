/*
 * Binds one line chart per chart entry of an activity in a RecyclerView. update diffs the old list
 * against the new one, and onBindViewHolder styles the chart, builds a filled LineDataSet from the
 * activity's samples, fits the left axis to the data type, and draws the average as a dashed limit
 * line on the right axis. Each ChartViewHolder pairs its chart with an indicator ViewPager.
 * ChartSelectionListener turns a tapped value into a pager page, and PageChangeListener turns a
 * settled page back into a chart highlight through highlightEntry. Binding ends by highlighting
 * the first entry and sizing the pager to the entry count, so page i and entry i stay aligned.
 */
package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.Environment
import app.api.ResourceProvider
import app.background.ConnectionSpecUtils
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.model.ChartEntry as ModelChartEntry
import app.model.RangeFilter
import app.chart.format.XAxisFormatter
import app.chart.format.YAxisFormatter
import app.ui.listeners2.AddPhotoListener
import app.ui.listeners2.SwitchClickListener
import app.logbook.marker.ChartMarker
import app.chart.renderer.EventHighlightRenderer
import app.chart.renderer.HeartRateLimitRenderer
import app.chart.renderer.LimitLineRenderer
import app.device.ui.buildChartEntries
import app.device.ui.nonZeroSplits
import format.StatsFormatter
import model.types.ActivityType
import model.types.ChartDataType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * Rows come only from items or update. environment and languageRepository are passed to each row's
 * marker and are also used for the title and the pace text.
 */
class AllDataAdapter(
    val environment: Environment,
    val languageRepository: ResourceProvider,
    ) : RecyclerView.Adapter<AllDataAdapter.ChartViewHolder>() {

    /**
     * Null means no rows, and getItemCount then reports 0. Binding reads positions with getOrNull,
     * so a position outside the list becomes a null entry.
     */
    var items: List<ModelChartEntry>? = null
    override fun getItemCount() = items?.size ?: 0

    /**
     * The diff runs against the old items before they are replaced, then the changes are
     * dispatched.
     */
    fun update(newItems: List<ModelChartEntry>?) {
        val diff = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        items = newItems
        // Because items is replaced before dispatch, any rebind that the dispatched changes
        // trigger reads the new list.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * The suppressed check is the lint warning raised by calling setOnTouchListener on the chart
     * below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
        // A missing entry is not an error, since every later step accepts nulls. The result is an
        // empty chart with white styling and an average of 0.
        val entry = items?.getOrNull(position)
        val activity = entry?.activity
        val activityType = ActivityType.fromServerValue(activity?.activityType)

        // Styling is reapplied on every bind because holders are recycled. Scaling and double-tap
        // zoom are off, so the view only pans by dragging.
        holder.chart?.run {
            xAxis.setDrawLimitLinesBehindData(true)
            xAxis.setLabelCount(7)
            xAxis.textColor = Color.parseColor("#738493")
            xAxis.gridColor = Color.WHITE
            xAxis.position = XAxis.XAxisPosition.BOTTOM

            axisLeft.setDrawLabels(true)
            axisLeft.setDrawAxisLine(true)
            axisLeft.setDrawGridLines(true)
            axisLeft.setLabelCount(7)
            axisLeft.xOffset = 12f
            axisLeft.axisMinimum = 0f
            axisLeft.textColor = Color.WHITE
            axisLeft.gridColor = Color.WHITE
            axisLeft.axisLineColor = Color.WHITE
            setRendererLeftYAxis(HeartRateLimitRenderer(this, viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT)))

            axisRight.setDrawLabels(true)
            axisRight.setDrawAxisLine(true)
            axisRight.setDrawGridLines(false)
            // Right-axis labels stay enabled but are painted transparent. The axis keeps its label
            // space and shows no text, and it carries the average limit line added further down.
            axisRight.textColor = android.graphics.Color.TRANSPARENT
            axisRight.gridColor = Color.WHITE
            axisRight.axisLineColor = Color.WHITE
            setRendererRightYAxis(LimitLineRenderer(viewPortHandler, axisRight, getTransformer(YAxis.AxisDependency.RIGHT)))

            description.isEnabled = false
            legend.isEnabled = false
            isScaleXEnabled = false
            isScaleYEnabled = false
            isDragEnabled = true
            isDoubleTapToZoomEnabled = false
            isDragDecelerationEnabled = true
            setDrawBorders(true)
            setBorderColor(Color.WHITE)

            // EventHighlightRenderer replaces the chart's default data renderer.
            renderer = EventHighlightRenderer(this)
        }

        holder.itemView.run {
            // The extra offsets are in dp, so the pixel dimensions are divided by density. An icon
            // of 48 px at density 2 gives each side 48 / 2 / 2 = 12 dp, which is half the icon's
            // width.
            val density = resources.displayMetrics?.density ?: 1f
            val iconSize = resources.getDimensionPixelSize(R.dimen.event_icon_size)
            val markerHeight = resources.getDimensionPixelSize(R.dimen.marker_default_height)
            val markerMargin = resources.getDimensionPixelSize(R.dimen.marker_default_margin)

            val xPad = iconSize / 2f / density
            holder.chart?.setExtraLeftOffset(xPad)
            holder.chart?.setExtraRightOffset(xPad)
            // The top space is a marker's height plus its margin, which leaves room for the marker
            // drawn above a highlighted point.
            holder.chart?.setExtraTopOffset((markerHeight + markerMargin) / density)
        }

        holder.chart?.setOnChartValueSelectedListener(holder.chartSelectionListener)
        holder.chart?.setOnTouchListener(ParentTouchListener(holder))
        holder.leftButton?.setOnClickListener(AddPhotoListener(2, holder))
        holder.rightButton?.setOnClickListener(SwitchClickListener(7, holder))

        // A fresh PageAdapter is made on every bind. Its page count is set only at the end of
        // binding, once the chart entries exist.
        holder.indicatorAdapter = PageAdapter(ChartViewHolder.INITIAL_INDEX)
        holder.indicatorPager?.adapter = holder.indicatorAdapter
        holder.indicatorPager?.addOnPageChangeListener(holder.pageChangeListener)

        // The title falls back to an empty string when the entry or its type has no display string
        // resource.
        holder.titleView?.text = entry?.dataType?.displayStringRes?.let { languageRepository.getString(it) } ?: ""

        // The marker is rebuilt on each bind so that its data type and activity type match this
        // row's entry.
        val marker = ChartMarker(holder.itemView.context)
        marker.setChartView(holder.chart)
        marker.setEnvironment(environment)
        marker.setLanguageRepository(languageRepository)
        marker.setMainChartDataType(entry?.dataType)
        marker.setActivityType(activityType)
        holder.chart?.setMarker(marker)

        val chartEntries = activity?.buildChartEntries(entry?.dataType)

        val color = entry?.dataType?.color ?: Color.WHITE
        val dataSet = LineDataSet("main.data.set", chartEntries ?: emptyList())
        dataSet.setDrawIcons(false)
        dataSet.setDrawFilled(true)
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setLineWidth(2f)
        dataSet.setColor(color)
        dataSet.setFillColor(color)
        dataSet.setFillDrawable(null)
        dataSet.setFillAlpha(100)
        // The highlight line has zero width and a transparent colour, so a selection shows only
        // the marker. Highlighting stays enabled so that selections still reach the listeners.
        dataSet.setHighlightLineWidth(0f)
        dataSet.setHighLightColor(Color.TRANSPARENT)
        dataSet.setHighlightEnabled(true)
        // Pace is drawn upside down, so its fill runs to the data set's lowest value.
        if (entry?.dataType == ChartDataType.PACE)
            dataSet.setFillFormatter(IFillFormatter { _, _ -> dataSet.yMin })
        val lineData = LineData(dataSet)

        // The start is the activity's wall-clock time (epoch seconds); the finish adds the duration.
        val dAvg = entry?.activity?.activityDuration ?: 0
        val start = entry?.activity?.activityDatetime?.let { DateTime(it * 1000, DateTimeZone.UTC) }
        // dAvg defaults to 0 seconds, so finish equals start when no duration is known. Both stay
        // null when there is no start time.
        val finish = start?.plusSeconds(dAvg)

        // The x range is pinned to the data's own span, and XAxisFormatter receives that span
        // together with the start and finish times for its labels.
        holder.chart?.xAxis?.axisMinimum = dataSet.xMin
        holder.chart?.xAxis?.axisMaximum = dataSet.xMax
        holder.chart?.xAxis?.valueFormatter = XAxisFormatter(dataSet.xMin, dataSet.xMax, start, finish)

        // This replaces the white label colour set in the styling block with the data type's
        // colour.
        holder.chart?.axisLeft?.textColor = entry?.dataType?.color ?: Color.WHITE

        val leftAxis = holder.chart?.axisLeft
        // Limit lines are cleared because a recycled holder may still carry those of an earlier
        // row.
        leftAxis?.removeAllLimitLines()

        when (entry?.dataType) {
            ChartDataType.HR -> {
                leftAxis?.setLabelCount(6)
                leftAxis?.setDrawLimitLinesBehindData(false)
                // Heart rate gets 5 below the lowest value and 10 above the highest. Values 62 to
                // 171 give an axis from 57 to 181, while a minimum of 3 stays at 3 rather than
                // dropping below 0.
                leftAxis?.axisMinimum = if (dataSet.yMin >= 5f) dataSet.yMin - 5f else dataSet.yMin
                leftAxis?.axisMaximum = dataSet.yMax + 10f
                leftAxis?.valueFormatter = null
            }
            ChartDataType.PACE -> {
                leftAxis?.setLabelCount(6)
                leftAxis?.setDrawLimitLinesBehindData(true)
                leftAxis?.axisMinimum = dataSet.yMin
                leftAxis?.axisMaximum = dataSet.yMax
                // Set when any entry's pace value parses to zero
                var sfAdded = false
                var index = 0
                val entryCount = dataSet.entryCount
                while (index < entryCount) {
                    // Only entries whose data is a RangeFilter are checked; all other entries are
                    // skipped.
                    val paceRangeFilter = dataSet.getEntryForIndex(index)?.data as? RangeFilter
                    if (paceRangeFilter != null) {
                        val valueText = paceRangeFilter.filter?.pace
                        val value = if (valueText != null) {
                            // The pattern removes a leading colon before parsing, so ":30" is
                            // parsed as "30".
                            val pattern = Pattern.compile("^:")
                            ConnectionSpecUtils.parseFloat(pattern.matcher(valueText).replaceAll(""))
                        } else {
                            0f
                        }
                        // A null pace text also counts as zero, so it sets the flag as well.
                        if (value == 0f)
                            sfAdded = true
                    }
                    index++ }
                // YAxisFormatter receives yMax only when some pace parsed to zero, and null
                // otherwise.
                leftAxis?.valueFormatter = YAxisFormatter(if (sfAdded) dataSet.yMax else null)
            }
            ChartDataType.FREE_DIVE, ChartDataType.SCUBA -> {
                leftAxis?.setLabelCount(6)
                leftAxis?.setDrawLimitLinesBehindData(true)
                leftAxis?.axisMinimum = dataSet.yMin
                // A flat series would give an empty range, so the maximum is raised by 1. If every
                // value is 12, the axis spans 12 to 13.
                leftAxis?.axisMaximum = if (dataSet.yMin == dataSet.yMax) dataSet.yMin + 1f else dataSet.yMax
                leftAxis?.valueFormatter = null
            }
            else -> {
                leftAxis?.setLabelCount(6)
                leftAxis?.setDrawLimitLinesBehindData(false)
                leftAxis?.axisMinimum = dataSet.yMin
                leftAxis?.axisMaximum = if (dataSet.yMin == dataSet.yMax) dataSet.yMin + 1f else dataSet.yMax
                leftAxis?.valueFormatter = null
            }
        }

        // y is the average drawn as the limit line. The listed types use the activity's stored
        // average, and every other type uses the mean of the chart entries' y values. A null
        // result becomes 0.
        val y = when (entry?.dataType) {
            ChartDataType.HR -> activity?.averageHeartRate?.toFloat() ?: 0f
            ChartDataType.SPEED -> ConnectionSpecUtils.parseFloat(activity?.averageSpeed)
            ChartDataType.PACE -> ConnectionSpecUtils.parseFloat(activity?.averagePace)
            ChartDataType.ALTITUDE -> ConnectionSpecUtils.parseFloat(activity?.averageAltitude)
            ChartDataType.CADENCE -> ConnectionSpecUtils.parseFloat(activity?.averageCadence)
            ChartDataType.STROKES -> ConnectionSpecUtils.parseFloat(activity?.averageStrokeRate)
            ChartDataType.SWOLF -> ConnectionSpecUtils.parseFloat(activity?.averageSwolf)
            else -> {
                // The sum of y values is divided by the entry count, so entries 2, 4 and 9 give 15
                // / 3 = 5.
                chartEntries?.foldRight(0.0f) { chartEntry, acc -> acc + chartEntry.y }?.let { s -> chartEntries.size.let { s / it } }
            }
        } ?: 0f

        // Pace is formatted by StatsFormatter using the environment. Other types show at most one
        // decimal, so 5.0 prints as 5 and 5.46 as 5.5.
        val textValue = if (entry?.dataType == ChartDataType.PACE)
            StatsFormatter.formatPace(y.toString(), environment)
        else {
            val decimalFormat = DecimalFormat()
            decimalFormat.maximumFractionDigits = 1
            decimalFormat.minimumFractionDigits = 0
            decimalFormat.format(y)
        }

        // Types other than HR share the data set's y range on the right axis. The average line
        // then sits at the same height as plotted values equal to it.
        holder.chart?.axisRight?.axisMinimum = if (entry?.dataType == ChartDataType.HR) 0f else dataSet.yMin
        // For HR the right axis spans 0 to the highest heart-rate zone bound, starting from 1 so the
        // range is never empty; zones without a value count as 0.
        holder.chart?.axisRight?.axisMaximum = if (entry?.dataType == ChartDataType.HR) activity?.nonZeroSplits()?.fold(1f) { acc, split -> maxOf(acc, split.value?.toFloat() ?: 0f) } ?: 1f else dataSet.yMax


        // The line sits at the average y and uses the formatted text as its label. It is dashed 8
        // on and 8 off, with a phase of 8.
        val limitLine = LimitLine(y, textValue)
        limitLine.lineColor = entry?.dataType?.color ?: Color.WHITE
        limitLine.textColor = entry?.dataType?.color ?: Color.WHITE
        limitLine.enableDashedLine(8f, 8f, 8f)

        // Only pace draws the average behind the data, which matches the left-axis setting for
        // pace.
        holder.chart?.axisRight?.setDrawLimitLinesBehindData(entry?.dataType == ChartDataType.PACE)
        holder.chart?.axisRight?.removeAllLimitLines()
        holder.chart?.axisRight?.addLimitLine(limitLine)

        // The data is set only after both axes are configured, and invalidate then redraws the
        // chart with it.
        holder.chart?.data = lineData
        holder.chart?.invalidate()

        // Highlighting needs the data that was just set. highlightEntry returns early when the
        // data set is empty.
        holder.highlightEntry(ChartViewHolder.INITIAL_INDEX)

        // The page count is the entry count, or null when there are no entries. This keeps page i
        // aligned with entry i for both listeners.
        holder.indicatorAdapter?.data = chartEntries?.size
        holder.indicatorAdapter?.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated with attachToRoot set to false because the RecyclerView attaches it
        // itself.
        val tasksView = inflater.inflate(R.layout.item_activity_all_data, parent, false)
        return ChartViewHolder(tasksView)
    }

    /**
     * Items count as the same only through equals, and their contents are always reported
     * unchanged. An equal item at a new position is therefore moved without being rebound.
     */
    class DiffCallback(private val oldItems: List<ModelChartEntry>?, private val newItems: List<ModelChartEntry>?) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems?.size ?: 0
        override fun getNewListSize() = newItems?.size ?: 0
        /**
         * A null list, or a position missing from either list, yields false.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems?.getOrNull(oldItemPosition)?.let { oldItem ->
            newItems?.getOrNull(newItemPosition)?.let { newItem -> oldItem == newItem }
        } ?: false
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
    }

    /**
     * Each view is looked up once per holder. Every use goes through ?., so a layout that lacks an
     * id leaves that feature inert instead of failing.
     */
    class ChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var indicatorAdapter: PageAdapter? = null

        val titleView = itemView.findViewById<TextView>(R.id.tv_chart_title)
        val chart = itemView.findViewById<LineChart>(R.id.chart)
        val leftButton = itemView.findViewById<AtmosButton>(R.id.btn_chart_left)
        val rightButton = itemView.findViewById<AtmosButton>(R.id.btn_chart_right)
        val indicatorPager = itemView.findViewById<ViewPager>(R.id.vp_chart_indicator)

        /**
         * Both listeners hold this holder and are created once per holder, so rebinding reuses the
         * same instances.
         */
        val chartSelectionListener = ChartSelectionListener(this)
        val pageChangeListener = PageChangeListener(this)

        /**
         * Clamps the index into the data set: with 10 entries, -3 becomes 0 and 15 becomes 9.
         * Nothing happens when the data set is empty or missing.
         */
        fun highlightEntry(index: Int) {
            val set = chart?.data?.getDataSetByIndex(0)
            val count = set?.entryCount ?: 0

            if (count == 0)
                return

            val pos = minOf(maxOf(index, 0), count - 1)

            val e = set?.getEntryForIndex(pos)
            // The highlight targets the entry's x on data set 0 with a stack index of -1.
            // highlightValue runs with callListener set to false, so ChartSelectionListener does
            // not fire and move the pager back.
            val h = Highlight(e?.x ?: 0f, 0, -1)

            chart?.highlightValue(h, false)
            // The marker's content is refreshed directly for the chosen entry and highlight.
            chart?.marker?.refreshContent(e, h)
        }

        companion object {
            const val INITIAL_INDEX = 0
        }

    }
}

/** A tapped chart value moves the indicator pager to the same entry. */
class ChartSelectionListener(private val holder: AllDataAdapter.ChartViewHolder) : OnChartValueSelectedListener {
    /**
     * getEntryIndex returns a negative value for an entry that is not in the set, so only found
     * entries move the pager. A missing chart or missing data returns early.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val index = holder.chart?.data?.getDataSetByIndex(0)?.getEntryIndex(e) ?: return
        if (index >= 0) holder.indicatorPager?.currentItem = index
    }

    override fun onNothingSelected() {}
}

/** A settled indicator page highlights the chart entry of the same index. */
class PageChangeListener(private val holder: AllDataAdapter.ChartViewHolder) : ViewPager.SimpleOnPageChangeListener() {
    /**
     * The page position goes straight into highlightEntry, which clamps it to the data set.
     */
    override fun onPageSelected(position: Int) {
        holder.highlightEntry(position)
    }
}

/** The line colour of each data type's chart. */
internal val ChartDataType.color: Int
    get() = when (this) {
        // Types not listed, including PACE and SPEED, fall through to the last colour.
        ChartDataType.HR -> Color.parseColor("#FC5954")
        ChartDataType.FREE_DIVE, ChartDataType.ALTITUDE -> Color.parseColor("#28B578")
        ChartDataType.CADENCE, ChartDataType.STROKES -> Color.parseColor("#F5A623")
        else -> Color.parseColor("#458BC3")
    }
