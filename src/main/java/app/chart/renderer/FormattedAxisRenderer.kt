/*
 * Draws X-axis labels only at the fixed positions in values, formatted by formatter, regardless of
 * the axis range. computeAxisValues installs those positions and halves them until the labels fit.
 * drawLabels then draws the kept positions inside the viewport, shifting a label left when it
 * would overflow the chart's right edge.
 */
package app.chart.renderer

import android.graphics.Canvas
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

/**
 * X軸ラベル用AxisRenderer。
 *
 * labelは[values]配列の値を[formatter]で整形して生成する。
 *
 */
open class FormattedAxisRenderer(chart: BarChart?, val formatter: ValueFormatter, val values: FloatArray) : XAxisRenderer(chart?.viewPortHandler, chart?.xAxis, chart?.getTransformer(chart.axisLeft.axisDependency)) {



    private fun List<Float>.toFloatArray(): FloatArray {
        val result = FloatArray(size)
        forEachIndexed { index, element -> result[index] = element }
        return result
    }

    final override fun computeAxisValues(min: Float, max: Float) {
        // min and max are ignored; thinning assigns new arrays, so values itself is never altered.
        mAxis.mEntryCount = values.size
        mAxis.mEntries = values
        mAxis.setCenterAxisLabels(false)

        // calculate
        computeSize()

        // if labels overflow the chart width, then remove some labels and try again

        val labelWidth = mXAxis.mLabelRotatedWidth
        val origin = mViewPortHandler.chartWidth
        // Keeping even indices turns n entries into ceil(n / 2) and always keeps the first.
        // Example: 12 labels 40 px wide on a 600 px chart give 480 > 300, leaving 6, and 240 ≤ 300
        // stops the loop.
        while (mAxis.mEntryCount > 1 && ( mAxis.mEntryCount * labelWidth) > ( origin/ 2)) {


            val subList = mAxis.mEntries.filterIndexed{ index, _ -> index % 2 == 0 }


            mAxis.mEntries = subList.toFloatArray()
            mAxis.mEntryCount = mAxis.mEntries.size
        }
    }


    final override fun drawLabels(c: Canvas, fixedPosition: Float, pointD: MPPointF?) {
        // Labels come from the thinned entries, so only the ticks kept by thinning are drawn.
        val transformed = FloatArray(mXAxis.mEntryCount * 2)
        for (i in transformed.indices step 2) transformed[i] = mXAxis.mEntries[i / 2]
        mTrans.pointValuesToPixel(transformed)

        for (i in transformed.indices step 2) {
            var transformedX = transformed[i]
            if (mViewPortHandler.isInBoundsX(transformedX)) {
                val value = mXAxis.mEntries[i / 2]
                val label = formatter.getFormattedValue(value)
                // 最後のラベルがはみ出す場合は左へずらす
                if (i == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                    val width = mViewPortHandler.offsetRight() * 2
                    val measuredWidth = Utils.calcTextWidth(mAxisLabelPaint, label)
                    // Shifts by half the label width only when the label is wider than twice the
                    // right offset and would pass the chart width.
                    if (measuredWidth > width && transformedX + measuredWidth > mViewPortHandler.chartWidth) transformedX -= measuredWidth / 2
                }
                drawLabel(c, label, transformedX, fixedPosition, pointD)
            }
        }
    }
}
