package app.chart.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.LineChart
import app.model.RangeFilter
import kotlin.math.roundToInt

open class EventHighlightRenderer(chart: LineChart?) :
    l9.g(chart, chart?.animator, chart?.viewPortHandler) {

    private val context: Context? = chart?.context
    private val iconSize = chart?.resources?.getDimension(R.dimen.event_icon_size) ?: 0f
    private val highlightWidth = chart?.resources?.getDimension(R.dimen.highlight_width) ?: 0f
    private val outerRadius = chart?.resources?.getDimension(R.dimen.highlight_radius_outside) ?: 0f
    private val middleRadius = chart?.resources?.getDimension(R.dimen.highlight_radius_middle) ?: 0f
    private val innerRadius = chart?.resources?.getDimension(R.dimen.highlight_radius_inside) ?: 0f

    private val path = Path()
    /**
     * Float.MIN_VALUE marks "no highlight pending"; e() draws the dot only when both coordinates
     * differ from it.
     */
    private val point = PointF(Float.MIN_VALUE, Float.MIN_VALUE)
    private var lastY = 0f

    override fun d(canvas: Canvas?, indices: Array<out h9.c_2>) {
        super.d(canvas, indices)

        val dataProvider = h
        val scatterData = dataProvider?.data

        // Only the first data set returned by c() is highlighted; with no provider or data, set
        // stays null and drawing stops below.
        val set: j9.d_2? =
            if (dataProvider != null && scatterData != null) scatterData.c() as j9.b_2?
            else null

        val trans = dataProvider?.d(set?.a0())

        if ((set == null) || !set.f0()) return
        for (high in indices) {
            val e = set.j(high.a, 0F) ?: continue
            val d = e.i as? RangeFilter
            // Entries without a RangeFilter payload fall back to a white line.
            val color = d?.color ?: Color.parseColor("#FFFFFF")
            val pos = floatArrayOf(e.d(), e.a())
            trans?.f(pos)
            val x = pos[0]
            val y = pos[1]

            this.d.apply {
                style = Paint.Style.STROKE
                this.color = color
                strokeWidth = highlightWidth
            }

            // Vertical line from the top of the content area down to the highlighted point.
            path.apply {
                reset()
                moveTo(x, a_5.b.top)
                lineTo(x, y)
            }

            canvas?.drawPath(path, this.d)

            this.d.apply {
                style = Paint.Style.STROKE
                this.color = color
                strokeWidth = highlightWidth
            }

            // Stored so e() can draw the dot after the data icons, keeping it on top; only the
            // last highlight survives.
            point.x = x
            point.y = y

            // Kept in the path and drawn on the next e() pass
            path.apply {
                reset()
                moveTo(x, lastY)
                lineTo(x, a_5.b.top)
            }
        }
    }

    override fun e(canvas: Canvas?) {
        super.e(canvas)

        val dataProvider = h
        val scatterData = dataProvider?.data

        val set: j9.d_2? =
            if (dataProvider != null && scatterData != null) scatterData.c() as j9.b_2?
            else null

        val count = set?.b0() ?: 0

        val trans = dataProvider?.d(set?.a0())

        // Draws whatever path d() left behind, then clears it so it is drawn once.
        canvas?.drawPath(path, this.d)
        path.reset()

        // Three stacked circles, translucent outer, white middle, black inner; the point resets
        // afterwards so the dot appears only on the frame after a highlight.
        if (point.x != Float.MIN_VALUE && point.y != Float.MIN_VALUE) {
            this.d.apply {
                style = Paint.Style.FILL
                setARGB(50, 255, 255, 255)
            }

            canvas?.drawCircle(point.x, point.y, outerRadius, this.d)
            this.d.apply {
                style = Paint.Style.FILL
                color = Color.parseColor("#FFFFFF")
            }

            canvas?.drawCircle(point.x, point.y, middleRadius, this.d)
            this.d.apply {
                style = Paint.Style.FILL
                color = Color.parseColor("#000000")
            }
            canvas?.drawCircle(point.x, point.y, innerRadius, this.d)

            point.apply {
                x = Float.MIN_VALUE
                y = Float.MIN_VALUE
            }
        }

        // Icons are centred on the point: with iconSize 24, halfIcon is 12 and bounds span
        // x-12..x+12.
        val halfIcon = (iconSize / 2).roundToInt()

        for (j in 0 until count) {
            val entry = set?.B(j)
            val d = entry?.i as? RangeFilter
            val pos = floatArrayOf(entry?.d() ?: 0F, entry?.a() ?: 0F)
            trans?.f(pos)
            val x = pos[0]
            val y = pos[1]

            val step = d?.step
            // Entries with no step, or when context or canvas is missing, get no icon.
            if (step != null && context != null && canvas != null) {
                g0.a_2.c_2.b(context, step)?.apply {
                    setBounds(x.roundToInt() - halfIcon, y.roundToInt() - halfIcon,
                            x.roundToInt() + halfIcon, y.roundToInt() + halfIcon)
                    draw(canvas)
                }
            }
        }
    }
}
