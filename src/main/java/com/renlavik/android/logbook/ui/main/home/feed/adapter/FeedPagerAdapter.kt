/*
 * Builds the pages of a looping view pager for one feed post. Every page inflates the same dive
 * chart layout, and bindView shows either the dive profile chart or a remote photo depending on
 * the Pager item at that position. The chart always draws the FeedRelation of the last item in the
 * list. initChart styles the chart, getDiveEntry turns profile samples and events into DiveEntry
 * points, setChatData wraps them in LineData, and initViewData applies the axis formatters, label
 * counts and data. Clicks on the more view pass the fenvetix to onClickListener, and clicks on a
 * photo page report that page's position.
 */
package com.renlavik.android.logbook.ui.main.home.feed.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.XAxisValueFormatter
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.YAxisValueFormatter
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveEntry
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveLineChart
import com.renlavik.android.logbook.util.datetime.getEndDatetime
import com.renlavik.android.logbook.util.datetime.getStartDatetime
import com.renlavik.android.logbook.util.extentions.setOnItemClickedCall
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.math.RoundingMode
import java.text.NumberFormat
import xlet.android.librares.kotlin.utils.glide.setRemoteImageToView

class FeedPagerAdapter(
    context: Context?,
    itemList: List<Pager>,
    isInfinite: Boolean,
    val s3Helper: S3Helper,
    val onClickListener: (view: View, fenvetix: FenvetixEntity) -> Unit,
    val onPositionClickListener: (position: Int) -> Unit
) : LoopingPagerAdapter<Pager>(context, itemList, isInfinite) {
    companion object {
        private const val VIEW_TYPE_PHOTO = 100
        private const val VIEW_TYPE_DIVE_CHART = 101
    }

    /**
     * Formats the depth label with at most one fraction digit and cuts off the rest instead of
     * rounding. For example, 12.37 becomes "12.3" and 12.99 becomes "12.9"; separators follow the
     * default locale.
     */
    private val numberFormat = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 1
        roundingMode = RoundingMode.DOWN
    }

    /**
     * Ignores the view type and position and always inflates the dive chart row, so every page
     * holds both the chart group and the photo view and bindView chooses which one shows.
     */
    override fun inflateView(viewType: Int, container: ViewGroup?, listPosition: Int): View {
        return LayoutInflater.from(this.context)
            .inflate(R.layout.row_viewpager_dive_chart, container, false)
    }

    override fun bindView(convertView: View?, listPosition: Int, viewType: Int) {
        // Chart data always comes from the last item of itemList, whatever page is being bound;
        // the cast throws if that item is not a DiveChartItem.
        val charItem = itemList.last() as Pager.DiveChartItem
        convertView?.let {
            // The chart and the more-view click are set up on every page, photo pages included,
            // where the chart group is then hidden.
            initChart(it, charItem.feedRelation)
            val moreView = it.findViewById<ConstraintLayout>(R.id.item_view_more)
            moreView.setOnItemClickedCall(charItem.feedRelation.fenveTix, onClickListener)
            val imageView = it.findViewById<ImageView>(R.id.feed_img)
            val group = it.findViewById<Group>(R.id.chart_group)
            when (itemList[listPosition]) {
                is Pager.DiveChartItem -> {
                    it.setOnClickListener(null)
                    imageView.visibility = View.GONE
                    group.visibility = View.VISIBLE
                }
                is Pager.PhotoItem -> {
                    imageView.setRemoteImageToView(
                        s3Helper.getImageHandlerPath((itemList[listPosition] as Pager.PhotoItem).mediaPath, 640, 640),
                        null,
                        null,
                        false,
                        null
                    )
                    // The click handler is set only on photo pages; the chart page clears any
                    // click handler a recycled view already had.
                    it.setOnClickListener { onPositionClickListener(listPosition) }
                    // INVISIBLE rather than GONE keeps the chart group's views taking up layout
                    // space while the photo is shown.
                    group.visibility = View.INVISIBLE
                    imageView.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Applies the fixed chart styling first, then the icons, times and height that depend on the
     * dive type, and finally builds the entries and applies them through setChatData and
     * initViewData.
     */
    private fun initChart(convertView: View, feedRelation: FeedRelation) {
        val diveLineChart = convertView.findViewById<DiveLineChart>(R.id.chart)
        diveLineChart.description.isEnabled = false
        diveLineChart.legend.isEnabled = false
        diveLineChart.setScaleXEnabled(false)
        diveLineChart.setScaleYEnabled(false)
        diveLineChart.setDrawBorders(true)
        diveLineChart.setBorderColor(Color.WHITE)
        diveLineChart.setDrawMarkers(true)
        diveLineChart.setDragEnabled(true)
        diveLineChart.setDragDecelerationEnabled(true)

        // Free dives and other dives use different dive-in and dive-out marker drawables.
        diveLineChart.setDiveInIcon(
            diveLineChart.context.resources.getDrawable(
                if (feedRelation.fenveTix.isFreeDive())
                    R.drawable.ic_dot_dive_in_free else R.drawable.ic_dot_dive_in
            )
        )
        diveLineChart.setDiveOutIcon(
            diveLineChart.context.resources.getDrawable(
                if (feedRelation.fenveTix.isFreeDive())
                    R.drawable.ic_dot_dive_out_free else R.drawable.ic_dot_dive_out
            )
        )

        // The start and end times come from the dive datetime, its duration and the fenvetix time
        // zone, through the shared datetime helpers.
        diveLineChart.setDiveInTime(
            getStartDatetime(feedRelation.fenveTix.getDiveDatetimeToLong(), feedRelation.fenveTix.timeZone)
        )
        diveLineChart.setDiveOutTime(
            getEndDatetime(
                feedRelation.fenveTix.getDiveDatetimeToLong(),
                feedRelation.fenveTix.diveDuration,
                feedRelation.fenveTix.timeZone
            )
        )

        diveLineChart.run {
            // getDimension returns pixels as a float, which toInt truncates; the height differs
            // for free dives and other dives.
            layoutParams.height =
                context.resources.getDimension(
                    if (feedRelation.fenveTix.isFreeDive())
                        R.dimen.freeChartHeight else R.dimen.scubaChartHeight
                ).toInt()
        }
        diveLineChart.setTouchEnabled(false)
        //region AxisX
        diveLineChart.xAxis.apply {
            setAvoidFirstLastClipping(true)
            textColor = Color.WHITE
            gridColor = Color.WHITE
            position = XAxis.XAxisPosition.BOTTOM
        }
        //endregion
        //region AxisY
        diveLineChart.axisLeft.apply {
            // Inverting the axis makes depth grow downwards from 0 at the top, with axisMinimum
            // pinning the surface at 0.
            isInverted = true
            textColor = Color.WHITE
            gridColor = Color.WHITE
            axisMinimum = 0f
        }
        diveLineChart.axisRight.isEnabled = false
        //endregion
        val entryList = getDiveEntry(feedRelation)
        val data = setChatData(diveLineChart, feedRelation, entryList)
        setChatData(diveLineChart, feedRelation, entryList)
        initViewData(diveLineChart, feedRelation, data)
    }

    /**
     * Returns null when there are no entries, which leaves the chart without data in initViewData.
     * Otherwise it wraps one filled line set in LineData with value labels turned off.
     */
    private fun setChatData(
        diveLineChart: DiveLineChart,
        feedRelation: FeedRelation,
        entrys: List<DiveEntry>
    ): LineData? {

        if (entrys.isNotEmpty()) {
            val set = LineDataSet(entrys, "DataSet").apply {
                setDrawIcons(false)
                setDrawFilled(true)
                setDrawCircles(false)
                // The fill and the line resolve to the same colour: aqua for free dives and blue
                // otherwise.
                fillColor = context.resources.getColor(
                    if (feedRelation.fenveTix.isFreeDive())
                        R.color.atmos_aqua else R.color.atmos_blue
                )
                color = context.resources.getColor(
                    if (!feedRelation.fenveTix.isFreeDive())
                        R.color.atmos_blue else R.color.atmos_aqua
                )

                setDrawHorizontalHighlightIndicator(false)
                highlightLineWidth = 1f
                highLightColor = context.resources.getColor(R.color.atmos_sunset)
                // Dashes of 20 with gaps of 10 and no phase offset, drawn on the vertical
                // highlight line only because the horizontal one is turned off above.
                enableDashedHighlightLine(20f, 10f, 0f)
                // Fill alpha is on a 0 to 255 scale, so 100 is roughly 40 percent opaque.
                fillAlpha = 100

                fillFormatter = object : IFillFormatter {
                    override fun getFillLinePosition(
                        dataSet: ILineDataSet?,
                        dataProvider: LineDataProvider?
                    ): Float {
                        // Filling to the axis minimum, which is 0 at the top of the inverted axis,
                        // shades the area between the surface and the profile line.
                        return diveLineChart.axisLeft.axisMinimum
                    }
                }
            }
            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(set)
            return LineData(dataSets).apply {
                setDrawValues(false)
            }
        }
        return null
    }

    private fun initViewData(
        diveLineChart: DiveLineChart,
        feedRelation: FeedRelation,
        lineData: LineData?
    ) {
        diveLineChart.xAxis.apply {
            valueFormatter = XAxisValueFormatter(feedRelation.fenveTix.isFreeDive())
            // The second argument forces the exact label count only when fewer than two labels are
            // requested.
            setLabelCount(
                feedRelation.fenveTix.xLabelCount,
                feedRelation.fenveTix.xLabelCount < 2
            )
        }
        diveLineChart.axisLeft.apply {
            axisMaximum = feedRelation.fenveTix.getYAxisMaximum(context)
            setLabelCount(
                feedRelation.fenveTix.getYLabelCount(context),
                feedRelation.fenveTix.getYLabelCount(context) < 2
            )
            valueFormatter = YAxisValueFormatter()
        }

        // Leaves extra room above the plot area.
        diveLineChart.setExtraTopOffset(45f)
        diveLineChart.data = lineData
        // invalidate redraws the chart with the new data and axis settings.
        diveLineChart.invalidate()
    }

    /**
     * Maps each dive profile sample, in order, to one DiveEntry: time on x, clamped depth on y, a
     * label text, the temperature and an event flag.
     */
    private fun getDiveEntry(feedRelation: FeedRelation): List<DiveEntry> {
        return feedRelation.diveProfiles.map { pr ->
            val diveTime = pr.profileTime?.toLong()?.let {
                // Free dives keep profileTime as it is and other dives divide it by 60. For
                // example, 90 stays 90 for a free dive and becomes 1.5 otherwise; a null time
                // gives 0.
                if (feedRelation.fenveTix.isFreeDive()) it.toFloat() else it / 60f
            } ?: 0f

            // A null altitude counts as 0 when the depth is computed.
            val height = feedRelation.fenveTix._altitude?.toFloat() ?: 0f
            val diveDepth = feedRelation.fenveTix.waterRate.let { rate ->
                pr.getDepth(height, rate, this.context)
            }
            // An event marks this sample only for non-free dives, and only when its code is 1, its
            // value is 0 and its time equals the sample's profileTime.
            val event = feedRelation.events?.find { e ->
                e.eventCode != null && e.eventCode == 1 &&
                        e.eventValue != null && e.eventValue == 0 &&
                        !feedRelation.fenveTix.isFreeDive() &&
                        e.eventTime == pr.profileTime
            }
            // Negative depths are clamped to 0 for both the plotted value and the formatted label;
            // a null temperature becomes 0.
            DiveEntry(
                diveTime,
                if (diveDepth < 0) 0f else diveDepth.toFloat(),
                pr.getDiveDynamicString(
                    feedRelation.fenveTix.isFreeDive(),
                    numberFormat.format(if (diveDepth < 0) 0f else diveDepth),
                    this.context
                ),
                pr.temperature?.toFloat() ?: 0f,
                event != null
            )
        }
    }

    /**
     * Returning one constant keeps every page interchangeable for recycling, because bindView
     * decides between photo and chart from the item itself.
     */
    override fun getItemViewType(listPosition: Int): Int {
        //目前強制 VIEW_TYPE 都是一個值，讓 pager 一直讀取一樣的 view
        return VIEW_TYPE_DIVE_CHART
    }


}
