/*
 * Draws a horizontal range selector with two thumb bitmaps on one track. The user can drag either
 * thumb, or tap the bar outside the selected span to move that end. Thumb positions are pixel x
 * coordinates (leftX, rightX), and values are floats between minValue and maxValue. onMeasure sets
 * the track from the width and the thumb size and places both thumbs again from their stored
 * values through toX. Touch moves the x positions, and notifyRangeChanged turns them back into
 * values for the listener. onDraw works out barY from the view height on every draw, and touch
 * hit-tests against that barY, so presses are only matched correctly after a draw.
 */
package com.renlavik.android.logbook.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.renlavik.android.logbook.R
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Double slide progress bar.
 */
class DoubleSeekBar : View {
    private var thumbPaint: Paint? = null
    private var leftThumb: Bitmap? = null
    private var rightThumb: Bitmap? = null
    private var thumbBitmapW = 0
    private var thumbBitmapH = 0
    private var barY = 0
    private var labelY = 0
    /**
     * -1 until the constructor places the thumbs; onMeasure and setValues later replace these
     * positions.
     */
    private var leftX = -1
    private var rightX = -1
    private var leftValue = 0f
    private var rightValue = 0f
    private var linePaint: Paint? = null
    private var labelPaint: Paint? = null
    private var tickPaint: Paint? = null
    private var rangeListener: OnRangeListener? = null
    private var draggingLeft = false
    private var draggingRight = false
    /**
     * Placeholder track length used until onMeasure derives the real one from the measured width.
     */
    private var trackLength = 400
    /**
     * The track and the measured width use these fixed 50-pixel margins; padding set on the view
     * is not read in this class.
     */
    private val paddingLeft = 50
    private val paddingRight = 50
    private var trackStartX = paddingLeft
    private var trackEndX = trackLength + paddingLeft
    private var maxValue = 100
    private var minValue = 0
    /**
     * Divides the value range into tick steps; the step never drops below 1.
     */
    private var tickDivisions = 20
    private var tickTextSize = 20
    private var strokeWidth = 0
    private var barHeight = 0
    private var barWidth = 0
    private var showTicks = false
    private var showLabels = true
    private var barColor = Color.BLUE
    private var selectedColor = Color.BLUE
    private var tickColor = Color.BLUE
    private var tickLabelColor = Color.BLUE
    private var labelColor = Color.BLUE
    private var tickLength = 20
    private var labelTextSize = 0
    /**
     * Starts at -30 and gets the label or tick text height added in the constructor. onMeasure
     * sets it to 0 when labels are off, and it becomes part of the measured height.
     */
    private var verticalOffset = -30
    /**
     * Gap from the bar down to the labels, and also part of the space kept below the bar.
     */
    private var bottomMargin = 90

    /**
     * The loop visits only attributes actually set in XML, so fields that are not set keep their
     * declared values. For example, minValue stays 0 rather than taking the 100 default given at
     * index 15.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DoubleSeekBar, 0, 0
        )
        val n = ta.indexCount
        for (i in 0 until n) {
            when (val attr = ta.getIndex(i)) {
                0 -> maxValue = ta.getInteger(attr, 100)
                1 -> tickDivisions = ta.getInt(attr, 10)
                2 -> showTicks = ta.getBoolean(attr, true)
                3 ->
                    rightThumb = BitmapFactory.decodeResource(resources, ta.getResourceId(attr, 0))
                4 ->
                    leftThumb = BitmapFactory.decodeResource(resources, ta.getResourceId(attr, 0))
                5 -> barHeight =
                    ta.getDimension(attr, dpToPx(context, 20f).toFloat()).toInt()
                6 -> barWidth =
                    ta.getDimension(attr, dpToPx(context, 20f).toFloat()).toInt()
                7 -> barColor = ta.getColor(attr, Color.BLACK)
                8 -> strokeWidth = ta.getDimension(
                    attr,
                    dpToPx(context, 10f).toFloat()
                ).toInt()
                9 -> selectedColor = ta.getColor(
                    attr, Color.YELLOW
                )
                10 -> tickColor = ta.getColor(
                    attr,
                    Color.BLUE
                )
                11 -> tickLength =
                    ta.getDimension(attr, dpToPx(context, 10f).toFloat()).toInt()
                12 ->
                    tickLabelColor = ta.getColor(attr, Color.BLUE)
                13 -> tickTextSize = ta.getDimensionPixelSize(
                    attr,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics
                    ).toInt()
                )
                14 -> tickSuffix = ta.getString(attr)
                15 -> minValue = ta.getInteger(attr, 100)
                16 -> labelColor = ta.getColor(attr, Color.BLUE)
                17 -> labelTextSize = ta.getDimensionPixelSize(
                    attr,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics
                    ).toInt()
                )
                18 -> labelSuffix = ta.getString(attr)
            }
        }
        ta.recycle()
        // bg_seek_icon then replaces both thumbs, including any thumb resources read at indices 3
        // and 4. The 100s set here are overwritten by the bitmap's real size just below.
        ContextCompat.getDrawable(
            context, R.drawable.bg_seek_icon
        )!!.apply {
            leftThumb = toBitmap()
            rightThumb = toBitmap()
        }.also { thumbBitmapH = 100 }.also { thumbBitmapW = 100 }

        val wr = barWidth / 100.toFloat()
        val hr = barHeight / 100.toFloat()
        val matrix = Matrix()
        matrix.postScale(wr, hr)

        // The thumb size comes from the left bitmap and is used for both thumbs in layout, drawing
        // and hit tests.
        thumbBitmapH = leftThumb!!.height
        thumbBitmapW = leftThumb!!.width
        // These track ends do not yet include the half-thumb offset. onMeasure recomputes both
        // positions from leftValue and rightValue.
        leftX = trackStartX
        rightX = trackEndX
        leftValue = minValue.toFloat()
        rightValue = maxValue.toFloat()
        // Example: labels 40 px, ticks shown with length 20 and text 16 give -30 + max(40, 36) =
        // 10.
        verticalOffset += if (showTicks) {
            max(labelTextSize, tickLength + tickTextSize)
        } else {
            labelTextSize
        }
    }

    /**
     * Slider slide listening interface
     */
    interface OnRangeListener {
        fun onRangeChanged(leftValue: Float, rightValue: Float)
    }

    /**
     * Set the values on the left and right ends of the slider cursor;
     * a null value falls back to the minimum or maximum.
     *
     * @param min left value
     * @param max right value
     */
    fun setValues(min: Int?, max: Int?) {
        // Recomputes the track ends with the half-thumb offset before converting, using the
        // current trackLength. Values are not clamped, so a value outside minValue..maxValue puts
        // a thumb off the track.
        val half = thumbBitmapW / 2
        trackStartX = half + paddingLeft
        trackEndX = trackLength + paddingLeft + half
        rightX = toX(max?.toFloat() ?: maxValue.toFloat())
        leftX = toX(min?.toFloat() ?: minValue.toFloat())
        leftValue = min?.toFloat() ?: minValue.toFloat()
        rightValue = max?.toFloat() ?: maxValue.toFloat()
        postInvalidate()
    }

    /** The thumb position of [value] on the current track, as setValues and onMeasure place it. */
    private fun toX(value: Float): Int = ((value - minValue) * trackLength / (maxValue - minValue) + trackStartX).toInt()

    /**
     * Inverse of toX: turns the pixel positions back into float values and passes them to the
     * listener without rounding. Example: range 0..100, trackLength 400, trackStartX 100, leftX
     * 200 gives (200 - 100) * 100 / 400 = 25.
     */
    private fun notifyRangeChanged() {
        leftValue = (leftX.toFloat() - trackStartX) * (maxValue - minValue) / trackLength + minValue
        rightValue = (rightX.toFloat() - trackStartX) * (maxValue - minValue) / trackLength + minValue
        rangeListener?.onRangeChanged(leftValue, rightValue)
    }

    /**
     * Although declared after the constructor, these initialisers run before its body, so suffixes
     * read from attributes are kept.
     */
    var tickSuffix: String? = ""
    var labelSuffix: String? = ""

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar sits bottomMargin plus half a thumb above the bottom edge, and the labels sit
        // bottomMargin below the bar. Example: height 300, bottomMargin 90, thumb 60 give barY 180
        // and labelY 270.
        barY = height - bottomMargin - thumbBitmapH / 2
        labelY = barY + bottomMargin
        if (showTicks) {
            if (tickPaint == null) {
                tickPaint = Paint()
            }
            tickPaint?.strokeWidth = 1f
            tickPaint?.textSize = tickTextSize.toFloat()
            tickPaint?.textAlign = Paint.Align.CENTER
            tickPaint?.isAntiAlias = true
            // Ticks step by (maxValue - minValue) / tickDivisions in integers, so the last tick
            // can fall short of maxValue. Example: 0..100 with 20 divisions draws a tick every 5,
            // 21 in all.
            var i = minValue
            while (i <= maxValue) {
                // Integer arithmetic, so the tick x is truncated to whole pixels, the same way toX
                // truncates.
                val x = trackStartX + trackLength * (i - minValue) / (maxValue - minValue)
                val sy = barY - tickLength
                tickPaint?.color = tickColor
                canvas.drawLine(
                    x.toFloat(), barY.toFloat(), x.toFloat(), sy.toFloat(),
                    tickPaint!!
                )
                tickPaint?.color = tickLabelColor
                val label = i.toString() + tickSuffix
                canvas.drawText(label, x.toFloat(), sy.toFloat(), tickPaint!!)
                i += max(1, (maxValue - minValue) / tickDivisions)
            }
        }
        // Line
        linePaint = Paint().apply { isAntiAlias = true }
        // The span between the thumbs is drawn in barColor. The two lines that follow draw the
        // track outside the thumbs in selectedColor.
        linePaint!!.apply {
            strokeWidth = this@DoubleSeekBar.strokeWidth.toFloat()
            color = barColor
            strokeCap = Paint.Cap.ROUND
        }.also { canvas.drawLine(leftX.toFloat(), barY.toFloat(), rightX.toFloat(), barY.toFloat(), it) }
        linePaint!!.color = selectedColor
        linePaint!!.strokeCap = Paint.Cap.ROUND
        canvas.drawLine(trackStartX.toFloat(), barY.toFloat(), leftX.toFloat(), barY.toFloat(), linePaint!!)
        canvas.drawLine(rightX.toFloat(), barY.toFloat(), trackEndX.toFloat(), barY.toFloat(), linePaint!!)
        if (thumbPaint == null) {
            thumbPaint = Paint()
        }
        canvas.apply {
            // Each bitmap's top-left corner is moved back by half the thumb size, so the thumb is
            // centred on its x and on barY.
            drawBitmap(
                leftThumb!!, (leftX - thumbBitmapW / 2).toFloat(),
                (barY - thumbBitmapH / 2).toFloat(), thumbPaint
            )
            drawBitmap(
                rightThumb!!, (rightX - thumbBitmapW / 2).toFloat(),
                (barY - thumbBitmapH / 2).toFloat(), thumbPaint
            )
        }
        // Each label is drawn at its thumb's left edge with the paint's default left alignment, so
        // the text starts there.
        if (showLabels) {
            if (labelPaint == null) {
                labelPaint = Paint()
            }
            labelPaint?.color = labelColor
            labelPaint?.textSize = labelTextSize.toFloat()
            labelPaint?.isAntiAlias = true
            // labelSuffix is appended after formatting, so it is drawn as plain text. The value is
            // rounded to a whole number in the default locale.
            canvas.drawText(
                String.format("%.0f", leftValue) + labelSuffix,
                (leftX - thumbBitmapW / 2).toFloat(),
                labelY.toFloat(),
                labelPaint!!
            )
            canvas.drawText(
                String.format("%.0f", rightValue) + labelSuffix,
                (rightX - thumbBitmapW / 2).toFloat(),
                labelY.toFloat(),
                labelPaint!!
            )
        }
    }

    /**
     * Conversion method: dp to pixels
     *
     * @param context Context
     * @param dpValue float
     * @return int
     */
    private fun dpToPx(context: Context, dpValue: Float): Int {
        // Adding 0.5 rounds to the nearest pixel for positive values. Example: 20 dp at density
        // 2.75 is 55.0, plus 0.5 gives 55.5, which truncates to 55.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Converts the drawable to a bitmap, drawing it at its intrinsic size unless it already holds one.
     *
     * @return Bitmap
     */
    private fun Drawable.toBitmap(): Bitmap {
        // Inside Canvas.apply, width and height are the canvas's. bounds and draw belong to the
        // drawable, which is drawn onto that canvas.
        return when (this) {
            is BitmapDrawable -> bitmap
            else -> (Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight, Bitmap.Config.ARGB_8888
            )).also {Canvas(it).apply {  bounds=Rect(0, 0, width, height);draw(this)}}
        }
    }

    /**
     * Reset slide to initial value
     */
    fun resetRange() {
        // Uses the same half-thumb offset as onMeasure, but puts the thumbs straight at the track
        // ends instead of going through toX.
        trackStartX = thumbBitmapW / 2 + paddingLeft
        trackEndX = trackLength + paddingLeft + thumbBitmapW / 2
        rightX = trackEndX
        leftX = trackStartX
        leftValue = minValue.toFloat()
        rightValue = maxValue.toFloat()
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Minimum width is both paddings plus two thumb widths. EXACTLY takes the larger of spec
        // and minimum, UNSPECIFIED takes the minimum, and AT_MOST takes the smaller.
        val expectedWidth =
            paddingLeft + paddingRight + thumbBitmapW * 2
        val w: Int = if (widthMode == MeasureSpec.EXACTLY) {
            max(width, expectedWidth)
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            expectedWidth
        } else {
            min(width, expectedWidth)
        }
        // The track is the width less both margins and one thumb, and starts half a thumb in, so a
        // thumb at either end stays inside the margins. Example: w 220, thumb 60 give trackLength
        // 60, trackStartX 80 and trackEndX 140.
        trackLength = w - paddingLeft - paddingRight - thumbBitmapW
        trackEndX = trackLength + paddingLeft + thumbBitmapW / 2
        trackStartX = paddingLeft + thumbBitmapW / 2
        // Measuring places both thumbs at the positions of leftValue and rightValue on the new
        // track.
        rightX = toX(rightValue)
        leftX = toX(leftValue)
        // The height spec is fitted with the same three rules used for the width.
        val widthHeight = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (!showLabels) {
            verticalOffset = 0
        }
        // Example: bottomMargin 90, verticalOffset 10, thumb 60 plus 10 gives a wanted height of
        // 170.
        var h = bottomMargin + verticalOffset + thumbBitmapH + 10
        h = if (widthHeight == MeasureSpec.EXACTLY) {
            max(height, h)
        } else if (widthHeight == MeasureSpec.UNSPECIFIED) {
            h
        } else {
            min(height, h)
        }
        setMeasuredDimension(w, h)
    }

    /**
     * Touch event management
     *
     * @param event MotionEvent
     * @return boolean
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns true for every event, so the view gets the rest of the gesture after ACTION_DOWN
        // whatever was hit.
        super.onTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press within half a thumb of barY and of a thumb's x starts dragging that
                // thumb, and the left thumb wins when both are in reach. Otherwise a press on the
                // bar outside the selected span moves the end on that side to the touch x.
                val closeToBarY = abs(y - barY) < thumbBitmapH / 2
                val closeToLeftX = abs(x - leftX) < thumbBitmapW / 2
                val closeToRightX = abs(x - rightX) < thumbBitmapW / 2
                if (closeToBarY && closeToLeftX) {
                    draggingLeft = true
                } else if (closeToBarY && closeToRightX) {
                    draggingRight = true
                } else if (x >= trackStartX && x <= leftX - thumbBitmapW / 2 && closeToBarY) {
                    leftX = x.toInt()
                    notifyRangeChanged()
                    postInvalidate()
                } else if (x >= rightX + thumbBitmapW / 2 && x <= trackEndX
                    && closeToBarY
                ) {
                    rightX = x.toInt()
                    notifyRangeChanged()
                    postInvalidate()
                }
            }
            // While dragging left, an x from the track start up to the right thumb moves the left
            // thumb. Passing the right thumb moves the right thumb instead, capped at trackEndX,
            // and switches the drag to it. An x before the track start changes nothing.
            MotionEvent.ACTION_MOVE -> if (draggingLeft) {
                if (x >= trackStartX && x <= rightX) {
                    leftX = x.toInt()
                    if (leftX < trackStartX) {
                        leftX = trackStartX
                    }
                    notifyRangeChanged()
                    postInvalidate()
                } else if (x > rightX) {
                    rightX = min(x.toInt(), trackEndX)
                    notifyRangeChanged()
                    postInvalidate()
                    draggingLeft = false
                    draggingRight = true
                }
            } else if (draggingRight) {
                // Mirror of the left case: an x from the left thumb to the track end moves the
                // right thumb. Crossing the left thumb moves the left thumb, not below
                // trackStartX, and switches the drag to it.
                if (x >= leftX && x <= trackEndX) {
                    rightX = x.toInt()
                    if (rightX > trackEndX) {
                        rightX = trackEndX
                    }
                    notifyRangeChanged()
                    postInvalidate()
                } else if (x < leftX) {
                    leftX = max(x.toInt(), trackStartX)
                    notifyRangeChanged()
                    postInvalidate()
                    draggingRight = false
                    draggingLeft = true
                }
            }
            // Ends any drag; the next press has to hit a thumb again.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                draggingLeft = false
                draggingRight = false
            }
        }
        return true
    }

    /**
     * Slider slide monitoring settings
     *
     * @param listener OnRangeListener
     */
    fun setOnRangeListener(listener: OnRangeListener?) {
        // Replaces any earlier listener; null stops the notifications sent from
        // notifyRangeChanged.
        rangeListener = listener
    }
}
