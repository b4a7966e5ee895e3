/*
 * Draws the highlight for a line chart with two data sets. Each highlight gets a vertical line
 * that rises above the plot area and a rounded label box holding the entry's displayInfo text.
 * Entries flagged as deco events also get a bitmap icon. drawHighlighted picks, for each
 * highlight, a height above contentTop and one of two shared RectF fields, based on data set index
 * and isDynamicState, so the two labels swap rows when the flag flips. The rectangles are filled
 * while drawing and later read by the click checks, so hit tests follow the last drawn frame.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.renderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.bar.dp2px
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveEntry
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveLineChart
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.ViewPortHandler

class DiveRenderer(
    chart: DiveLineChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {
    /**
     * Null until setDecoDrawable is called; while null, drawExtras draws no icons.
     */
    private var decoIcon: Bitmap? = null
    /**
     * Horizontal pixel limits set through setBorder; drawDisplayInfo keeps label boxes within
     * them.
     */
    private var left = 0f
    private var right = 0f
    private val mHighlightLinePath = Path()
    /**
     * Gap between the bottom of a label box and contentTop; the stationary gap is larger, so that
     * row sits higher.
     */
    private var dynamicOverChartSize = dp2px(35f)
    private var stationaryOverHeightChartSize = dp2px(57f)
    private val contentHeight = dp2px(16f)
    private val contentRectRadius = dp2px(4f)
    private val contentPadding = dp2px(8f)
    /**
     * Filled with the box last drawn in the 35 dp row and used by checkIsDynamicClicked.
     */
    private var dynamicRectF: RectF = RectF()
    private var stationaryRectF: RectF = RectF()
    var isDynamicState = true
    private var decoColor = Color.RED

    override fun drawHighlighted(canvas: Canvas?, indices: Array<out Highlight>?) {

        val lineData = mChart.lineData as LineData

        for (high in indices!!) {
            val set = lineData.getDataSetByIndex(high.dataSetIndex) ?: continue

            if (set.isHighlightEnabled) {
                val e = set.getEntryForXValue(high.x, high.y) as DiveEntry

                if (!isInBoundsX(e, set)) {
                    continue
                }

                val pix = getMPPointD(set, e)

                high.setDraw(pix.x.toFloat(), pix.y.toFloat())


                // Data set 0 with isDynamicState true uses 35 dp and data set 1 uses 57 dp;
                // setting the flag to false swaps them. Any other index falls back to 35 dp.
                val overChartSize = when {
                    high.dataSetIndex == 0 && isDynamicState -> dynamicOverChartSize
                    high.dataSetIndex == 1 && !isDynamicState -> dynamicOverChartSize
                    high.dataSetIndex == 0 && !isDynamicState -> stationaryOverHeightChartSize
                    high.dataSetIndex == 1 && isDynamicState -> stationaryOverHeightChartSize
                    else -> dynamicOverChartSize
                }
                // draw the lines
                drawHighlightLines(canvas, pix.x.toFloat(), set, overChartSize, e.isDecoEvent)

                // Uses the same mapping as overChartSize, so the stored rectangle matches the row
                // where the box is actually drawn.
                val rectF = when {
                    high.dataSetIndex == 0 && isDynamicState -> dynamicRectF
                    high.dataSetIndex == 1 && !isDynamicState -> dynamicRectF
                    high.dataSetIndex == 0 && !isDynamicState -> stationaryRectF
                    high.dataSetIndex == 1 && isDynamicState -> stationaryRectF
                    else -> dynamicRectF
                }

                drawDisplayInfo(
                    e,
                    pix,
                    canvas,
                    high.dataSetIndex == 0,
                    overChartSize,
                    rectF,
                    e.isDecoEvent
                )
            }
        }
    }

    private fun drawDisplayInfo(
        diveEntry: DiveEntry,
        pix: MPPointD,
        c: Canvas?,
        isZeroPosition: Boolean,
        overChartSize: Int,
        rectF: RectF,
        isDecoEvent: Boolean
    ) {
        // A TextView is built only to get a Paint set up from the text appearance; the paint is
        // local, so the style and colour changes below stay in this call.
        val mContext = (mChart as DiveLineChart).context
        val textView = TextView(mContext)
        val textAppearance = R.style.AppTheme_TextAppearance_Title_Normal
        TextViewCompat.setTextAppearance(textView, textAppearance)
        val mTextPaint = textView.paint

        // Data set 0 gets a filled box, red or decoColor for deco events; any other set gets an
        // outline in the stationary colour.
        mTextPaint.style = if (isZeroPosition) Paint.Style.FILL else Paint.Style.STROKE
        mTextPaint.color = if (!isZeroPosition)
            (mChart as DiveLineChart).stationaryHighLightDisplayColor
        else if (isDecoEvent)
            decoColor
        else
            (mChart as DiveLineChart).dynamicHighLightDisplayColor

        val mTextWidth = textView.paint.measureText(diveEntry.displayInfo)

        // Centres the box on the point; for example, x = 200, text width 60 and padding 20 give
        // left = 150 and right = 250.
        var left = pix.x.toFloat() - mTextWidth / 2 - contentPadding
        var right = left + mTextWidth + contentPadding * 2

        // Only one side is corrected: a box past the left border is pinned to it, otherwise a box
        // past the right border is shifted so its right edge meets it.
        if (left < this.left) {
            left = this.left
        } else if (right > this.right) {
            left = this.right - mTextWidth - contentPadding * 2
        }

        // Recomputed because left may have moved, keeping the width at text plus two paddings.
        right = left + mTextWidth + contentPadding * 2

        rectF.set(
            left,
            mViewPortHandler.contentTop() - overChartSize - contentHeight,
            right,
            mViewPortHandler.contentTop() - overChartSize
        )
        c?.drawRoundRect(rectF, contentRectRadius.toFloat(), contentRectRadius.toFloat(), mTextPaint)

        // Subtracting half of (descent + ascent) from the box's middle line centres the glyphs
        // vertically.
        c?.drawText(
            diveEntry.displayInfo,
            left + contentPadding,
            mViewPortHandler.contentTop() - overChartSize - contentHeight / 2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2,
            mTextPaint.apply {
                style = Paint.Style.FILL
                color =
                    if (!isZeroPosition) (mChart as DiveLineChart).stationaryHighLightDisplayColor else Color.WHITE
            }
        )
    }

    /**
     * For every highlighted data set, walks all entries and draws the icon centred on each deco
     * entry, not only on the highlighted one.
     */
    override fun drawExtras(c: Canvas?) {
        val high = (mChart as DiveLineChart).getHighlighted() ?: return

        for (highlight in high) {
            val lineData = mChart.lineData as LineData
            val set = lineData.getDataSetByIndex(highlight.dataSetIndex) ?: continue

            if (set.isHighlightEnabled) {
                (0 until set.entryCount).forEach {
                    val e = set.getEntryForIndex(it) as DiveEntry

                    if (!isInBoundsX(e, set)) {
                        // Skips only this entry; the loop goes on with the next index.
                        return@forEach
                    }

                    decoIcon?.let { bitmap ->
                        if (e.isDecoEvent) {
                            val pix = getMPPointD(set, e)

                            c?.drawBitmap(
                                bitmap,
                                (pix.x - bitmap.width / 2f).toFloat(),
                                (pix.y - bitmap.height / 2f).toFloat(),
                                mDrawPaint
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * y is scaled by the animator phase, so marks follow the chart's vertical animation.
     */
    private fun getMPPointD(set: ILineDataSet, e: DiveEntry): MPPointD {
        val trans = mChart.getTransformer(set.axisDependency)

        val phaseY = mAnimator.phaseY
        return trans.getPixelForValues(e.x, e.y * phaseY)
    }

    private fun drawHighlightLines(
        canvas: Canvas?,
        x: Float,
        set: ILineScatterCandleRadarDataSet<out Entry>,
        overChartSize: Int,
        isDecoEvent: Boolean
    ) {
        // mHighlightPaint is shared with the base renderer, so colour, width and dash are set
        // again on every call.
        mHighlightPaint.color = if (isDecoEvent) decoColor else set.highLightColor
        mHighlightPaint.strokeWidth = set.highlightLineWidth
        mHighlightPaint.pathEffect = set.dashPathEffectHighlight

        if (set.isVerticalHighlightIndicatorEnabled) {
            mHighlightLinePath.reset()

            // Starts at the bottom edge of the label box and runs down to the content bottom,
            // joining the label to the plotted point.
            mHighlightLinePath.moveTo(x, mViewPortHandler.contentTop() - overChartSize)
            mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom())

            canvas!!.drawPath(mHighlightLinePath, mHighlightPaint)
        }
    }

    fun setBorder(left: Float, right: Float) {
        this.left = left
        this.right = right
    }

    /**
     * Returns false before the first draw, since an empty RectF contains no point.
     */
    fun checkIsDynamicClicked(x: Float, y: Float) = dynamicRectF.contains(x, y)

    fun checkIsStationaryClicked(x: Float, y: Float) = stationaryRectF.contains(x, y)

    /**
     * Both the icon and the colour used for deco highlights are set together.
     */
    fun setDecoDrawable(decoIcon: Bitmap, decoColor: Int) {
        this.decoIcon = decoIcon
        this.decoColor = decoColor
    }
}
