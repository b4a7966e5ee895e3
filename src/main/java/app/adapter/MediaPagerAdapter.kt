/*
 * Builds ViewPager pages from a list of ProgressInfo, choosing the layout and the content by each
 * item's index. Indexes 0 and 2 show a photo loaded with Glide, and only index 0 gets a clickable
 * button, routed through ClickDispatcher. Index 1 inflates a line chart built from the item's
 * ActivityEntity, with a line color, axes and limit lines that depend on the activity type. Any
 * other index, or a missing item, gets the photo layout with nothing bound. instantiateItem adds
 * each page to the container, destroyItem removes it, and the returned view itself serves as the
 * page key.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.api.Environment
import app.api.ResourceProvider
import androidx.viewpager.widget.PagerAdapter
import app.chart.format.XAxisFormatter
import app.chart.renderer.EventHighlightRenderer
import app.chart.renderer.HeartRateLimitRenderer
import app.device.ui.buildSplitEntries
import app.device.ui.nonZeroSplits
import app.dialogs.ClickDispatcher
import app.dive.entity.ActivityEntity
import app.model.ProgressInfo
import app.model.RangeFilter
import com.bumptech.glide.Glide
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.math.max
import model.types.ActivityType

class MediaPagerAdapter(
    private val environment: Environment,
    private val languageRepository: ResourceProvider
) : PagerAdapter() {
    /**
     * A null list gives zero pages, so the pager shows nothing until items are set and the adapter
     * is notified.
     */
    var items: List<ProgressInfo>? = null
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // getOrNull turns a position past the list into null, which falls through to the photo
        // layout with nothing bound.
        val item = items?.getOrNull(position)
        // Only index 1 uses the chart layout; 0, 2, any other value and a null item all inflate
        // the photo layout.
        val layout = when (item?.index) {
            1 -> R.layout.item_activity_media_page_chart
            else -> R.layout.item_activity_media_page_photo
        }
        val view = LayoutInflater.from(container.context).inflate(layout, container, false)
        when (item?.index) {
            0, 2 -> {
                view?.findViewById<ImageView?>(R.id.iv_photo)
                    ?.let {
                        // The item's text is used as the image source; the placeholder shows while
                        // Glide loads and the image is center-cropped to the view.
                        Glide.with(it)
                            .load(item?.text)
                            .centerCrop()
                            .placeholder(R.drawable.ic_activity_media_placeholder)
                            .into(it)
                    }
                val variableIndicator = view?.findViewById<AtmosButton?>(R.id.btn_photo)
                when (item?.index) {
                    0 -> {
                        variableIndicator?.visibility = View.VISIBLE
                        // Clicks are routed through ClickDispatcher with this page's position, the
                        // constant 1 and this adapter.
                        variableIndicator?.setOnClickListener(ClickDispatcher(position, 1, this))
                    }

                    else -> {
                        // INVISIBLE keeps the button's layout space, and clearing the listener
                        // leaves an index 2 photo with no click action.
                        variableIndicator?.visibility = View.INVISIBLE
                        variableIndicator?.setOnClickListener(null)
                    }
                }
            }

            1 -> {
                val chart = view?.findViewById<LineChart?>(R.id.chart)
                val activity: ActivityEntity? = item?.source
                // If the layout has no chart view, the page is still added, just without a chart.
                if (chart != null) {
                    val activityType = ActivityType.fromServerValue(activity?.activityType)
                    val lineColor = when (activityType) {
                        ActivityType.FREE_POOL -> Color.parseColor("#FC5954")
                        ActivityType.FREE_DIVE -> Color.parseColor("#28B578")
                        else -> Color.parseColor("#458BC3")
                    }
                    // Pool entries plot distance against the profile time of each sample, and a
                    // missing value becomes 0. Other types take their points from buildSplitEntries.
                    val entries: List<Entry>? = when (activityType) {
                        ActivityType.FREE_POOL -> activity?.diveProfiles?.map { poolLength ->
                            Entry(
                                poolLength.distance?.toFloat() ?: 0f,
                                poolLength.profileTime?.toFloat() ?: 0f,
                                RangeFilter(null, null, null, null, poolLength, null, 47)
                            )
                        }

                        else -> activity?.buildSplitEntries(environment) ?: emptyList()
                    }
                    // A null entry list becomes an empty data set rather than failing.
                    val data = LineDataSet(entries ?: emptyList(), "main.data.set")
                    data.setDrawIcons(false)
                    // Only pool charts skip the fill, matching the separate y-axis setup for pool
                    // below.
                    data.setDrawFilled(
                        when (activityType) {
                            ActivityType.FREE_POOL -> false
                            else -> true
                        }
                    )
                    // Points, value labels and highlight lines are all turned off; highlighting is
                    // disabled outright and also given zero width and a zero color.
                    data.setDrawCircles(false)
                    data.setDrawValues(false)
                    data.setDrawVerticalHighlightIndicator(false)
                    data.setDrawHorizontalHighlightIndicator(false)
                    data.setLineWidth(2f)
                    data.setColor(lineColor)
                    data.setFillColor(lineColor)
                    // With no fill drawable the area under the line uses the line color at alpha
                    // 100 out of 255.
                    data.setFillDrawable(null)
                    data.setFillAlpha(100)
                    data.setHighlightLineWidth(0f)
                    data.setHighLightColor(0)
                    data.setHighlightEnabled(false)
                    // The start is the activity's wall-clock time (epoch seconds).
                    val startTime =
                        activity?.activityDatetime?.let { DateTime(it * 1000, DateTimeZone.UTC) }
                    // The end is the start plus the activity duration in seconds, so 3600 puts it
                    // one hour later; a missing duration makes start and end equal, and a missing
                    // datetime leaves both null.
                    val endTime = startTime?.plusSeconds(activity.activityDuration ?: 0)

                    chart.xAxis?.setDrawLimitLinesBehindData(true)
                    chart.xAxis?.setLabelCount(7)
                    chart.xAxis?.textColor = Color.parseColor("#738493")
                    // -1 is the ARGB int for opaque white, used here and below for grid, axis and
                    // border colors.
                    chart.xAxis?.gridColor = -1

                    chart.xAxis?.position = XAxis.XAxisPosition.BOTTOM
                    // The x range is pinned to the data's own extent, so the line runs edge to
                    // edge with no padding.
                    chart.xAxis?.axisMinimum = data.xMin
                    chart.xAxis?.axisMaximum = data.xMax

                    // The formatter receives both the data's x range and the wall-clock start and
                    // end.
                    chart.xAxis?.valueFormatter = XAxisFormatter(data.xMin, data.xMax, startTime, endTime)
                    chart.axisLeft?.xOffset = 12f
                    chart.axisLeft?.gridColor = -1
                    chart.axisLeft?.axisLineColor = -1
                    when (activityType) {
                        ActivityType.FREE_POOL -> {
                            // The left-axis maximum is the longest split time, starting at 1 so it
                            // is never zero, then raised to the data's yMax; splits of 30 and 45
                            // with a yMax of 40 give 45.
                            val lengths = activity?.nonZeroSplits()
                            var duration = 1f
                            lengths?.forEach {
                                val iDuration = it.time?.toFloat() ?: 0f
                                if (duration < iDuration) duration = iDuration
                            }
                            // Each split adds one white horizontal limit line at its time; a split
                            // with no time draws its line at 0.
                            lengths?.forEach {
                                val limitLine =
                                    LimitLine(it.time?.toFloat() ?: 0f, "")
                                limitLine.lineColor = -1
                                chart.axisLeft?.addLimitLine(limitLine)
                            }
                            duration = max(duration, data.yMax)
                            chart.axisLeft?.setLabelCount(2)
                            chart.axisLeft?.setDrawLimitLinesBehindData(false)
                            chart.axisLeft?.textColor = Color.parseColor("#FC5954")
                            chart.axisLeft?.axisMinimum = 0f
                            chart.axisLeft?.axisMaximum = duration

                            // Setting null clears any custom formatter, so the library's default
                            // number labels are used.
                            chart.axisLeft?.valueFormatter = null
                        }

                        else -> {
                            // Only the minimum is fixed at 0; the maximum follows the data.
                            chart.axisLeft?.setDrawLabels(true)
                            chart.axisLeft?.setDrawAxisLine(true)
                            chart.axisLeft?.setDrawGridLines(true)
                            chart.axisLeft?.setLabelCount(7)
                            chart.axisLeft?.axisMinimum = 0f
                            chart.axisLeft?.textColor = -1
                            chart.axisLeft?.setDrawLimitLinesBehindData(true)
                        }
                    }
                    // Both pool and other charts get this renderer in place of the default
                    // left-axis renderer, built on the chart's own viewport and left-axis
                    // transformer.
                    chart.setRendererLeftYAxis(
                        HeartRateLimitRenderer(
                            chart,
                            chart.viewPortHandler,
                            chart.axisLeft,
                            chart.getTransformer(YAxis.AxisDependency.LEFT)
                        )
                    )


                    // The right axis draws only its line, which closes the frame with no labels or
                    // grid.
                    chart.axisRight?.setDrawLabels(false)
                    chart.axisRight?.setDrawAxisLine(true)
                    chart.axisRight?.setDrawGridLines(false)
                    chart.axisRight?.textColor = -1
                    chart.axisRight?.gridColor = -1
                    chart.axisRight?.axisLineColor = -1

                    chart.description?.isEnabled = false
                    chart.legend?.isEnabled = false
                    // Zoom is off on both axes and by double tap, while dragging with deceleration
                    // stays on.
                    chart.setScaleXEnabled(false)
                    chart.setScaleYEnabled(false)
                    chart.setDragEnabled(true)
                    chart.setDoubleTapToZoomEnabled(false)
                    chart.setDragDecelerationEnabled(true)
                    chart.setDrawBorders(true)
                    chart.setBorderColor(-1)
                    chart.renderer = EventHighlightRenderer(chart)
                    // The extra offsets are taken in dp, so the icon size in pixels is halved and
                    // divided by density; a 48 px icon at density 2 gives 12.
                    val scaleDensity = chart.resources.displayMetrics?.density ?: 1f
                    val iconMargin =
                        chart.resources.getDimensionPixelSize(R.dimen.event_icon_size)
                            .toFloat() / 2f / scaleDensity
                    chart.setExtraLeftOffset(iconMargin)
                    chart.setExtraRightOffset(iconMargin)
                    chart.setExtraTopOffset(iconMargin)
                    // Data is assigned after all axis and renderer setup, and invalidate then
                    // redraws the chart.
                    chart.data = LineData(data)


                    chart.invalidate()
                }
            }
        }
        // The page must be added to the container here, and the same view is returned so
        // isViewFromObject can match it as the page key.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view returned by instantiateItem, so the cast holds for pages this adapter
        // created.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are matched by identity with the view returned from instantiateItem.
        return view == obj
    }

    override fun getItemPosition(data: Any): Int {
        // no fixed position: pages are always rebuilt on data change
        return -2
    }
}
