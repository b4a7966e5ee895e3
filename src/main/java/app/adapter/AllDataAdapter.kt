package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.Environment
import app.api.ResourceProvider
import binding.TextBindingAdapter
import app.ui.listeners.CursorCallbacks
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import entries.ChartEntry as ModelChartEntry
import app.model.RangeFilter
import formatter.XAxisFormatter
import formatter.YAxisFormatter
import app.ui.listeners2.AddPhotoListener
import app.ui.listeners2.SwitchClickListener
import marker.ChartMarker
import pager.ViewPagerSetup
import app.chart.renderer.EventHighlightRenderer
import app.chart.renderer.HeartRateLimitRenderer
import app.chart.renderer.LimitLineRenderer
import model.types.ActivityType
import model.types.DataType2
import utils.buildChartEntries
import utils.nonZeroSplits
import values.parseValue
import values.power
import java.text.DecimalFormat
import java.util.regex.Pattern

class AllDataAdapter(
    val environment: Environment,
    val languageRepository: ResourceProvider,
    ) : RecyclerView.Adapter<AllDataAdapter.ChartViewHolder>() {

    var items: List<ModelChartEntry>? = null
    override fun getItemCount() = items?.size ?: 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
        val entry = items?.getOrNull(position)
        val activity = entry?.activity
        val activityType = ActivityType.fromServerValue(activity?.type)

        holder.chart?.run {
            xAxis.F = true
            xAxis.k(7)
            xAxis.e = Color.parseColor("#738493")
            xAxis.g = Color.WHITE
            xAxis.G = XAxis.XAxisPosition.BOTTOM

            axisLeft.s = true
            axisLeft.r = true
            axisLeft.q = true
            axisLeft.k(7)
            axisLeft.b = m9.h_2.c(12f)
            axisLeft.j(0f)
            axisLeft.e = Color.WHITE
            axisLeft.g = Color.WHITE
            axisLeft.i = Color.WHITE
            setRendererLeftYAxis(HeartRateLimitRenderer(this, viewPortHandler, axisLeft, d(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)))

            axisRight.s = true
            axisRight.r = true
            axisRight.q = false
            axisRight.e = android.graphics.Color.TRANSPARENT
            axisRight.g = Color.WHITE
            axisRight.i = Color.WHITE
            setRendererRightYAxis(LimitLineRenderer(viewPortHandler, axisRight, d(com.github.mikephil.charting.components.YAxis.AxisDependency.RIGHT)))

            description.a = false
            legend.a = false
            isScaleXEnabled = false
            isScaleYEnabled = false
            isDragEnabled = true
            isDoubleTapToZoomEnabled = false
            isDragDecelerationEnabled = true
            setDrawBorders(true)
            setBorderColor(Color.WHITE)

            renderer = EventHighlightRenderer(this)
        }

        holder.itemView.run {
            val density = resources.displayMetrics?.density ?: 1f
            val iconSize = resources.getDimensionPixelSize(R.dimen.event_icon_size)
            val markerHeight = resources.getDimensionPixelSize(R.dimen.marker_default_height)
            val markerMargin = resources.getDimensionPixelSize(R.dimen.marker_default_margin)

            // Half an event icon of padding on each side, converted from pixels to dp, keeps icons
            // at the first and last points from being clipped.
            val xPad = iconSize / 2f / density
            holder.chart?.setExtraLeftOffset(xPad)
            holder.chart?.setExtraRightOffset(xPad)
            // Top padding reserves room for a marker and its margin above the highest point.
            holder.chart?.setExtraTopOffset((markerHeight + markerMargin) / density)
        }

        holder.chart?.setOnChartValueSelectedListener(holder.chartSelectionListener)
        holder.chart?.setOnTouchListener(ParentTouchListener(holder))
        holder.leftButton?.setOnClickListener(AddPhotoListener(2, holder))
        holder.rightButton?.setOnClickListener(SwitchClickListener(7, holder))

        holder.indicatorAdapter = PageAdapter(ChartViewHolder.INITIAL_INDEX)
        holder.indicatorPager?.adapter = holder.indicatorAdapter
        holder.indicatorPager?.addOnPageChangeListener(holder.pageChangeListener)
        ViewPagerSetup.configure(holder.indicatorPager)

        // A data type with no display string resource leaves the title empty instead of keeping a
        // recycled holder's text.
        holder.titleView?.text = entry?.dataType?.displayStringRes?.let { languageRepository.getString(it) } ?: ""

        val marker = ChartMarker(holder.itemView.context)
        marker.setChartView(holder.chart)
        marker.setEnvironment(environment)
        marker.setLanguageRepository(languageRepository)
        marker.setMainChartDataType(entry?.dataType)
        marker.setActivityType(activityType)
        holder.chart?.setMarker(marker)

        val chartEntries = activity?.buildChartEntries(entry?.dataType)

        val color = entry?.dataType?.color ?: Color.WHITE
        val dataSet = LineDataSet("main.data.set", chartEntries)
        dataSet.k = false
        dataSet.B = true
        dataSet.J = false
        dataSet.j = false
        dataSet.u = true
        dataSet.v = false
        dataSet.q0(2f)
        dataSet.l0(color)
        dataSet.x = color
        dataSet.y = null
        dataSet.z = 100
        dataSet.w = m9.h_2.c(0f)
        dataSet.t = Color.TRANSPARENT
        dataSet.e = true
        if (entry?.dataType == DataType2.PACE)
            dataSet.I = CursorCallbacks(dataSet)
        val lineData = LineData(dataSet)

        val pb = entry?.activity?.timeZoneOffset ?: 0
        val ptw = entry?.activity?.dstOffset ?: 0
        val dAvg = entry?.activity?.duration ?: 0
        val start = entry?.activity?.startTime?.let { TextBindingAdapter.toDateTime(it, pb, ptw) }
        val finish = entry?.activity?.startTime?.let { TextBindingAdapter.toDateTime(it, pb, ptw).I(dAvg) }

        // X range is taken from the data set, so it must follow the data set's construction from
        // the chart entries.
        holder.chart?.xAxis?.j(dataSet.s)
        holder.chart?.xAxis?.i(dataSet.r)
        holder.chart?.xAxis?.l(XAxisFormatter(dataSet.s, dataSet.r, start, finish))

        holder.chart?.axisLeft?.e = entry?.dataType?.color ?: Color.WHITE

        val leftAxis = holder.chart?.axisLeft
        activity?.nonZeroSplits
        // Existing limit lines are cleared before new ones are set, since a recycled holder keeps
        // the previous item's lines.
        leftAxis?.h()

        when (entry?.dataType) {
            DataType2.HR -> {
                leftAxis?.k(6)
                leftAxis?.F = false
                // HR floor drops by 5 below the lowest value only when that value is at least 5,
                // so the axis never goes below zero for small minima.
                leftAxis?.j(if (dataSet.q >= 5f) dataSet.q - 5f else dataSet.q)
                // HR ceiling gets 10 units of headroom above the highest value.
                leftAxis?.i(dataSet.p + 10f)
                leftAxis?.l(null)
            }
            DataType2.PACE -> {
                leftAxis?.k(6)
                leftAxis?.F = true
                leftAxis?.j(dataSet.q)
                leftAxis?.i(dataSet.p)
                // Set when any entry's pace value parses to zero
                var sfAdded = false
                var i1 = 0
                val i2 = dataSet.b0()
                while (i1 < i2) {
                    val paceRangeFilter = dataSet.B(i1)?.i as? RangeFilter
                    if (paceRangeFilter != null) {
                        val valueText = paceRangeFilter.filter?.valueText
                        val value = if (valueText != null) {
                            // Only a colon at the very start of the text is stripped before
                            // parsing, so a leading ":30" parses as "30".
                            val pattern = Pattern.compile("^:")
                            parseValue(pattern.matcher(valueText).replaceAll(""))
                        } else {
                            0f
                        }
                        // A pace whose text parses to zero makes the axis formatter receive the
                        // data maximum; otherwise it gets null.
                        if (value == 0f)
                            sfAdded = true
                    }
                    i1++ }
                leftAxis?.l(YAxisFormatter(if (sfAdded) dataSet.p else null))
            }
            DataType2.FREE_DIVE, DataType2.SCUBA -> {
                leftAxis?.k(6)
                leftAxis?.F = true
                leftAxis?.j(dataSet.q)
                // When every point has the same value, min and max are equal; widening the max by
                // 1 keeps a non-empty axis range, e.g. all depths 12 give 12 to 13.
                leftAxis?.i(if (dataSet.q == dataSet.p) dataSet.q + 1f else dataSet.p)
                leftAxis?.l(null)
            }
            else -> {
                leftAxis?.k(6)
                leftAxis?.F = false
                leftAxis?.j(dataSet.q)
                leftAxis?.i(if (dataSet.q == dataSet.p) dataSet.q + 1f else dataSet.p)
                leftAxis?.l(null)
            }
        }

        val y = when (entry?.dataType) {
            DataType2.HR -> activity?.avgHeartRate?.toFloat() ?: 0f
            DataType2.SPEED -> activity?.avgSpeed?.toFloat() ?: 0f
            DataType2.PACE -> activity?.avgPace?.toFloat() ?: 0f
            DataType2.ALTITUDE -> activity?.avgAltitude?.toFloat() ?: 0f
            DataType2.CADENCE -> activity?.avgCadence?.toFloat() ?: 0f
            DataType2.STROKES -> activity?.avgStrokes?.toFloat() ?: 0f
            DataType2.SWOLF -> activity?.avgSwolf?.toFloat() ?: 0f
            else -> {
                // Mean of the plotted values for types without a stored average; e.g. values 2, 4,
                // 6 sum to 12 and divide by 3 to give 4. An empty list gives 0 divided by 0, which
                // is NaN in float arithmetic.
                chartEntries?.foldRight(0.0f) { chartEntry, acc -> acc + chartEntry.a() }?.let { s -> chartEntries.size.let { s / it } }
            }
        } ?: 0f

        // Pace is formatted by the pace formatter; other values show at most one decimal place,
        // e.g. 72.46 becomes "72.5" and 72.0 becomes "72".
        val textValue = if (entry?.dataType == DataType2.PACE)
            TextBindingAdapter.formatPace(false, y.toString().power())
        else {
            val decimalFormat = DecimalFormat()
            decimalFormat.maximumFractionDigits = 1
            decimalFormat.minimumFractionDigits = 0
            decimalFormat.format(y)
        }

        // Other types share the data set's min and max so the average line lines up with the
        // plotted curve.
        holder.chart?.axisRight?.j(if (entry?.dataType == DataType2.HR) 0f else dataSet.q)
        // For HR the right axis spans 0 to the highest split maxBpm, starting from 1 so the range
        // is never empty; splits without maxBpm count as 0.
        holder.chart?.axisRight?.i(if (entry?.dataType == DataType2.HR) activity?.nonZeroSplits?.fold(1f) { acc, split -> maxOf(acc, split.maxBpm?.toFloat() ?: 0f) } ?: 1f else dataSet.p)


        val limitLine = com.github.mikephil.charting.components.LimitLine(y, textValue)
        limitLine.h = entry?.dataType?.color ?: Color.WHITE
        limitLine.e = entry?.dataType?.color ?: Color.WHITE
        limitLine.k = DashPathEffect(floatArrayOf(8f, 8f), 8f)

        holder.chart?.axisRight?.F = entry?.dataType == DataType2.PACE
        // Cleared first so each bind leaves exactly one average line on the right axis.
        holder.chart?.axisRight?.h()
        holder.chart?.axisRight?.b(limitLine)

        holder.chart?.data = lineData
        holder.chart?.invalidate()

        // Runs after the data is attached, because highlightEntry reads from the chart's current
        // data.
        holder.highlightEntry(ChartViewHolder.INITIAL_INDEX)

        // The indicator pager gets one page per chart entry; a null list passes null.
        holder.indicatorAdapter?.data = chartEntries?.size
        holder.indicatorAdapter?.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val tasksView = inflater.inflate(R.layout.item_activity_all_data, parent, false)
        return ChartViewHolder(tasksView)
    }

    class DiffCallback(private val oldItems: List<ModelChartEntry>?, private val newItems: List<ModelChartEntry>?) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems?.size ?: 0
        override fun getNewListSize() = newItems?.size ?: 0
        /**
         * Either position out of range, or a null list, counts as a different item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldItems?.getOrNull(oldItemPosition)?.let { oldItem ->
            newItems?.getOrNull(newItemPosition)?.let { newItem -> oldItem == newItem }
        } ?: false
        /**
         * Contents are always reported equal, so only insertions, removals and moves trigger
         * rebinding.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
    }

    class ChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var indicatorAdapter: PageAdapter? = null

        val titleView = itemView.findViewById<TextView>(R.id.tv_chart_title)
        val chart = itemView.findViewById<LineChart>(R.id.chart)
        val leftButton = itemView.findViewById<AtmosButton>(R.id.btn_chart_left)
        val rightButton = itemView.findViewById<AtmosButton>(R.id.btn_chart_right)
        val indicatorPager = itemView.findViewById<ViewPager>(R.id.vp_chart_indicator)

        val chartSelectionListener = EditViewModel(this)
        val pageChangeListener = PageChangeListener(this)

        fun highlightEntry(index: Int) {
            val set = chart?.data?.c()
            val count = set?.b0() ?: 0

            // An empty or missing data set has nothing to highlight.
            if (count == 0)
                return

            // The index is clamped to the valid range, e.g. -3 becomes 0 and 10 with 4 entries
            // becomes 3.
            val pos = minOf(maxOf(index, 0), count - 1)

            val e = set?.B(pos)
            val h = h9.c_2(e?.d() ?: 0f)
            // Highlight refers to the first (only) data set.
            h.e = 0

            // The second argument is false so selecting the initial entry does not fire the
            // selection listener.
            chart?.h(h, false)
            chart?.marker?.b(e, h)
        }

        companion object {
            const val INITIAL_INDEX = 0
        }

    }
}
