package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.api.Environment
import app.api.ResourceProvider
import app.chart.formatter.XAxisFormatter
import app.chart.renderer.EventHighlightRenderer
import app.chart.renderer.HeartRateLimitRenderer
import app.data.ActivityObject
import app.device.ui.buildSplitEntries
import app.device.ui.nonZeroSplits
import app.dialogs.ClickDispatcher
import app.model.ProgressInfo
import app.model.RangeFilter
import app.util.toDateTime
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.github.mikephil.charting.charts.LineChart
import kotlin.math.max
import model.types.ActivityType

/**
 * Pager adapter that builds one page per ProgressInfo: type 1 pages show a line chart of the
 * activity, and types 0 and 2 show a photo loaded by URL or path text.
 */
class MediaPagerAdapter(
    private val environment: Environment,
    private val languageRepository: ResourceProvider
) : a2.a_2() {
    var items: List<ProgressInfo>? = null
    var onItemClick: ((position: Int) -> Unit)? = null

    /**
     * A null item list yields zero pages instead of failing.
     */
    override fun c(): Int {
        return items?.size ?: 0
    }

    override fun g(container: ViewGroup, position: Int): Any {
        val item = items?.getOrNull(position)
        // Only type 1 uses the chart layout; any other or missing type falls back to the photo
        // layout.
        val layout = when (item?.type) {
            1 -> R.layout.item_activity_media_page_chart
            else -> R.layout.item_activity_media_page_photo
        }
        val view = LayoutInflater.from(container.context).inflate(layout, container, false)
        when (item?.type) {
            // Types 0 and 2 share the photo loading and differ only in whether the overlay button
            // is shown and clickable.
            0, 2 -> {
                view?.findViewById<ImageView?>(R.id.iv_photo)
                    ?.let {
                        com.bumptech.glide.b_2.f(it)
                            .j(item?.text)
                            .A(k7.l_2.c, k7.h_2())
                            .n(R.drawable.ic_activity_media_placeholder)
                            .I(it)
                    }
                val variableIndicator = view?.findViewById<AtmosButton?>(R.id.btn_photo)
                when (item?.type) {
                    0 -> {
                        variableIndicator?.visibility = View.VISIBLE
                        variableIndicator?.setOnClickListener(ClickDispatcher(position, 1, this))
                    }

                    else -> {
                        // INVISIBLE rather than GONE keeps the button's space so both photo
                        // variants lay out the same, and clearing the listener stops a recycled
                        // view from firing a stale position.
                        variableIndicator?.visibility = View.INVISIBLE
                        variableIndicator?.setOnClickListener(null)
                    }
                }
            }

            1 -> {
                val chart = view?.findViewById<LineChart?>(R.id.chart)
                val activity: ActivityObject? = item?.source
                if (chart != null) {
                    val activityType = ActivityType.fromServerValue(activity?.type)
                    val lineColor = when (activityType) {
                        ActivityType.FREE_POOL -> Color.parseColor("#FC5954")
                        ActivityType.FREE_DIVE -> Color.parseColor("#28B578")
                        else -> Color.parseColor("#458BC3")
                    }
                    // Pool entries plot distance against duration per length, and a missing value
                    // becomes 0. Other types take their points from buildSplitEntries.
                    val entries: List<f9.j_2>? = when (activityType) {
                        ActivityType.FREE_POOL -> activity?.items?.map { poolLength ->
                            f9.j_2(
                                poolLength.distance?.toFloat() ?: 0f,
                                poolLength.duration?.toFloat() ?: 0f,
                                RangeFilter(sortOrder = poolLength)
                            )
                        }

                        else -> activity?.buildSplitEntries(environment) ?: emptyList()
                    }
                    val data = f9.l_2("main.data.set", entries)
                    data.k = false
                    // Only pool charts skip this flag, matching the separate y-axis setup for pool
                    // below.
                    data.B = when (activityType) {
                        ActivityType.FREE_POOL -> false
                        else -> true
                    }
                    data.J = false
                    data.j = false
                    data.u = false
                    data.v = false
                    data.q0(2f)
                    data.l0(lineColor)
                    data.x = lineColor
                    data.y = null
                    data.z = 100
                    data.w = m9.h_2.c(0f)
                    data.t = 0
                    data.e = false
                    val startTime =
                        activity?.date?.toDateTime(activity.zoneOffset ?: 0, activity.dstOffset ?: 0)
                    // The end time is the start time shifted by the activity duration, so the
                    // x-axis formatter can label the span between the two.
                    val endTime =
                        activity?.date?.toDateTime(activity.zoneOffset ?: 0, activity.dstOffset ?: 0)
                            ?.I(activity.duration ?: 0)

                    chart.getXAxis()?.F = true
                    chart.getXAxis()?.k(7)
                    chart.getXAxis()?.e = Color.parseColor("#738493")
                    chart.getXAxis()?.g = -1

                    chart.getXAxis()?.G = e9.i_2.a_2.BOTTOM
                    // The x-axis range is pinned to the data set's own bounds, so the chart shows
                    // no padding beyond the first and last point.
                    chart.getXAxis()?.j(data.s)
                    chart.getXAxis()?.i(data.r)

                    chart.getXAxis()?.l(XAxisFormatter(data.s, data.r, startTime, endTime))
                    chart.getAxisLeft()?.b = m9.h_2.c(12f)
                    chart.getAxisLeft()?.g = -1
                    chart.getAxisLeft()?.i = -1
                    when (activityType) {
                        ActivityType.FREE_POOL -> {
                            val lengths = activity?.nonZeroSplits()
                            // Starting at 1 keeps the axis maximum above zero when every length is
                            // zero or there are no lengths. For example, lengths of 30 and 42 give
                            // a maximum of 42 unless the data set reports more.
                            var duration = 1f
                            lengths?.forEach {
                                val iDuration = it.duration?.toFloat() ?: 0f
                                if (duration < iDuration) duration = iDuration
                            }
                            // Each nonzero length gets a limit line at its duration; these are
                            // drawn by the HeartRateLimitRenderer set below.
                            lengths?.forEach {
                                val limitLine =
                                    e9.g(it.duration?.toFloat() ?: 0f, "")
                                limitLine.h = -1
                                chart.getAxisLeft()?.b(limitLine)
                            }
                            duration = max(duration, data.p)
                            chart.getAxisLeft()?.k(2)
                            chart.getAxisLeft()?.F = false
                            chart.getAxisLeft()?.e = Color.parseColor("#FC5954")
                            chart.getAxisLeft()?.j(0f)
                            chart.getAxisLeft()?.i(duration)

                            // Clearing the formatter leaves the default value labels on the pool
                            // y-axis.
                            chart.getAxisLeft()?.l(null)
                        }

                        else -> {
                            chart.getAxisLeft()?.s = true
                            chart.getAxisLeft()?.r = true
                            chart.getAxisLeft()?.q = true
                            chart.getAxisLeft()?.k(7)
                            chart.getAxisLeft()?.j(0f)
                            chart.getAxisLeft()?.e = -1
                            chart.getAxisLeft()?.F = true
                        }
                    }
                    chart.setRendererLeftYAxis(
                        HeartRateLimitRenderer(
                            chart,
                            chart.getViewPortHandler(),
                            chart.getAxisLeft(),
                            chart.d(e9.j_2.a_2.LEFT)
                        )
                    )


                    chart.getAxisRight()?.s = false
                    chart.getAxisRight()?.r = true
                    chart.getAxisRight()?.q = false
                    chart.getAxisRight()?.e = -1
                    chart.getAxisRight()?.g = -1
                    chart.getAxisRight()?.i = -1

                    chart.getDescription()?.a = false
                    chart.getLegend()?.a = false
                    chart.setScaleXEnabled(false)
                    chart.setScaleYEnabled(false)
                    chart.setDragEnabled(true)
                    chart.setDoubleTapToZoomEnabled(false)
                    chart.setDragDecelerationEnabled(true)
                    chart.setDrawBorders(true)
                    chart.setBorderColor(-1)
                    chart.setRenderer(EventHighlightRenderer(chart))
                    val scaleDensity = chart.getResources().getDisplayMetrics()?.density ?: 1f
                    // Half the event icon size is converted from pixels to dp, so an icon drawn at
                    // the chart edge is not clipped. For example, 48 px at density 2 gives 12.
                    val iconMargin =
                        chart.getResources().getDimensionPixelSize(R.dimen.event_icon_size)
                            .toFloat() / 2f / scaleDensity
                    chart.setExtraLeftOffset(iconMargin)
                    chart.setExtraRightOffset(iconMargin)
                    chart.setExtraTopOffset(iconMargin)
                    chart.setData(f9.k_2(data))


                    chart.invalidate()
                }
            }
        }
        // The page must be added to the container here, and the same view is returned so h can
        // match it as the page key.
        container.addView(view)
        return view
    }

    override fun a(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun h(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Returning -2 marks every page as changed, so the pager rebuilds all pages after notify
     * instead of reusing stale ones.
     */
    override fun d(data: Any): Int {
        // no fixed position: pages are always rebuilt on data change
        return -2
    }
}
