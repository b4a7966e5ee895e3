/*
 * Extends the line-chart renderer for the first data set to draw a colored vertical highlight
 * line, a three-ring dot at the highlighted point, and a drawable icon at every entry.
 * drawHighlighted() converts each highlighted entry to pixels and strokes a line from the content
 * top down to it. It leaves the dot position in point and a second segment in path. drawExtras()
 * strokes that leftover path, paints the dot, clears both, and then draws the icons. The two
 * passes share path, point and mHighlightPaint, so the dot appears only in a frame where
 * drawHighlighted() ran before drawExtras().
 */
package app.chart.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.LineChart
import app.model.RangeFilter
import kotlin.math.roundToInt

open class EventHighlightRenderer(chart: LineChart?) :
    LineChartRenderer(chart, chart?.animator, chart?.viewPortHandler) {

    private val context: Context? = chart?.context
    /**
     * Dimensions are read once, at construction; with a null chart every size falls back to 0f.
     */
    private val iconSize = chart?.resources?.getDimension(R.dimen.event_icon_size) ?: 0f
    private val highlightWidth = chart?.resources?.getDimension(R.dimen.highlight_width) ?: 0f
    private val outerRadius = chart?.resources?.getDimension(R.dimen.highlight_radius_outside) ?: 0f
    private val middleRadius = chart?.resources?.getDimension(R.dimen.highlight_radius_middle) ?: 0f
    private val innerRadius = chart?.resources?.getDimension(R.dimen.highlight_radius_inside) ?: 0f

    private val path = Path()
    /**
     * Float.MIN_VALUE marks "no highlight pending"; drawExtras() draws the dot only when both coordinates
     * differ from it.
     */
    private val point = PointF(Float.MIN_VALUE, Float.MIN_VALUE)
    private var lastY = 0f

    override fun drawHighlighted(canvas: Canvas?, indices: Array<out Highlight>) {
        super.drawHighlighted(canvas, indices)

        val dataProvider = mChart
        val scatterData = dataProvider?.data

        // Only the first data set is highlighted; with no provider or data, set
        // stays null and drawing stops below.
        val set: ILineDataSet? =
            if (dataProvider != null && scatterData != null) scatterData.getDataSetByIndex(0) as ILineDataSet?
            else null

        val trans = dataProvider?.getTransformer(set?.axisDependency)

        if ((set == null) || !set.isHighlightEnabled) return
        for (high in indices) {
            // A null lookup for the highlight's x skips this highlight without drawing anything
            // for it.
            val e = set.getEntryForXValue(high.x, 0F) ?: continue
            val d = e.data as? RangeFilter
            // The stroke color comes from the entry's RangeFilter offset; entries without a
            // RangeFilter fall back to the fixed color string.
            val color = d?.offset ?: Color.parseColor("#FFFFFF")
            val pos = floatArrayOf(e.x, e.y)
            // Converts the value pair in place from chart units to screen pixels; with no
            // transformer the raw values stay as they are and are used as pixels.
            trans?.pointValuesToPixel(pos)
            val x = pos[0]
            val y = pos[1]

            mHighlightPaint.apply {
                style = Paint.Style.STROKE
                this.color = color
                strokeWidth = highlightWidth
            }

            path.apply {
                reset()
                // The line runs from the top of the content rectangle down to the entry, so it
                // ends at the same pixel where the dot is later centred.
                moveTo(x, mViewPortHandler.contentRect.top)
                lineTo(x, y)
            }

            canvas?.drawPath(path, mHighlightPaint)

            mHighlightPaint.apply {
                style = Paint.Style.STROKE
                this.color = color
                strokeWidth = highlightWidth
            }

            // Stored so drawExtras() can draw the dot after the data icons, keeping it on top; only the
            // last highlight survives.
            point.x = x
            point.y = y

            // Kept in the path and drawn on the next drawExtras() pass
            path.apply {
                reset()
                // lastY is still 0f here, so this segment runs from pixel row 0 to the content
                // top.
                moveTo(x, lastY)
                lineTo(x, mViewPortHandler.contentRect.top)
            }
        }
    }

    override fun drawExtras(canvas: Canvas?) {
        super.drawExtras(canvas)

        val dataProvider = mChart
        val scatterData = dataProvider?.data

        val set: ILineDataSet? =
            if (dataProvider != null && scatterData != null) scatterData.getDataSetByIndex(0) as ILineDataSet?
            else null

        // With no data set, count is 0 and the icon loop below does nothing.
        val count = set?.entryCount ?: 0

        val trans = dataProvider?.getTransformer(set?.axisDependency)

        // Draws whatever path drawHighlighted() left behind, then clears it so it is drawn once.
        canvas?.drawPath(path, mHighlightPaint)
        path.reset()

        // Three filled circles, largest first, so each smaller one paints over the centre of the
        // one before: a translucent outer ring (alpha 50 of 255), then a middle disc, then an
        // inner disc.
        if (point.x != Float.MIN_VALUE && point.y != Float.MIN_VALUE) {
            mHighlightPaint.apply {
                style = Paint.Style.FILL
                setARGB(50, 255, 255, 255)
            }

            canvas?.drawCircle(point.x, point.y, outerRadius, mHighlightPaint)
            mHighlightPaint.apply {
                style = Paint.Style.FILL
                color = Color.parseColor("#FFFFFF")
            }

            canvas?.drawCircle(point.x, point.y, middleRadius, mHighlightPaint)
            mHighlightPaint.apply {
                style = Paint.Style.FILL
                color = Color.parseColor("#000000")
            }
            canvas?.drawCircle(point.x, point.y, innerRadius, mHighlightPaint)

            // Resetting to the sentinel means a later drawExtras() with no new drawHighlighted()
            // call draws no dot.
            point.apply {
                x = Float.MIN_VALUE
                y = Float.MIN_VALUE
            }
        }

        // Example: an iconSize of 24.0 gives halfIcon 12, so an entry at pixel (100.4, 50.6) gets
        // bounds 88..112 across and 39..63 down.
        val halfIcon = (iconSize / 2).roundToInt()

        for (j in 0 until count) {
            val entry = set?.getEntryForIndex(j)
            val d = entry?.data as? RangeFilter
            // A null entry maps to (0, 0) but has no RangeFilter, so no icon is drawn for it.
            val pos = floatArrayOf(entry?.x ?: 0F, entry?.y ?: 0F)
            trans?.pointValuesToPixel(pos)
            val x = pos[0]
            val y = pos[1]

            // The RangeFilter step is passed as a drawable resource id; entries without one, or a
            // missing context or canvas, get no icon.
            val step = d?.step
            if (step != null && context != null && canvas != null) {
                ContextCompat.getDrawable(context, step)?.apply {
                    setBounds(x.roundToInt() - halfIcon, y.roundToInt() - halfIcon,
                            x.roundToInt() + halfIcon, y.roundToInt() + halfIcon)
                    draw(canvas)
                }
            }
        }
    }
}
