/*
 * Draws a dive profile as a line chart built on the chart library's bar-line base, with
 * DiveRenderer swapped in as the data renderer during init. Icons, colours and the dive-in and
 * dive-out time strings come from XML styled attributes or the setters, and each draw reads them
 * again. Each onDraw lets the base chart draw first. It then paints a band above the grid and
 * replays the base drawing steps, handing the deco icon to the renderer before the highlights.
 * Last, it places the dive-in and dive-out icons and times at the grid's top corners. A press
 * toggles the renderer's dynamic or stationary state, and dragging reports highlighted entries to
 * the selection listener.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.bar.dp2px
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.renderer.DiveRenderer
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer

class DiveLineChart : BarLineChartBase<LineData>, LineDataProvider {
    /**
     * Drawn centred on the grid's top-left corner; drawDiveIcon dereferences it with !!, so it
     * must be non-null whenever data is drawn.
     */
    private var diveInIcon: Drawable? = null
    private var diveOutIcon: Drawable? = null
    /**
     * Converted to a bitmap and passed, with decoColor, to the renderer before each highlight
     * pass; a null icon skips that hand-off.
     */
    private var decoIcon: Drawable? = null
    private var decoColor: Int = 0
    private var diveTimeColor: Int = 0
    private var highLightBackground: Int = 0
    /**
     * Internal rather than private, so other code in the module can read these two colours; this
     * class itself only stores them.
     */
    internal var dynamicHighLightDisplayColor: Int = 0
    internal var stationaryHighLightDisplayColor: Int = 0
    /**
     * Drawn centred above the grid's left and right edges; the empty default draws no visible
     * text.
     */
    private var diveInTime: String? = ""
    private var diveOutTime: String? = ""
    /**
     * Shared by the background band and the icon bitmaps; drawDiveTime uses a TextView's own paint
     * instead.
     */
    private val paint = Paint()
    /**
     * Receives true for dynamic and false for stationary after a press lands in either area; the
     * no-op default lets it be called without a null check.
     */
    var onStateChangeListener: (Boolean) -> Unit = {}

    /**
     * Defaults are assigned first, so every field has a value even when context is null and the
     * styled-attribute block is skipped.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        diveInIcon = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dot_dive_in) }
        diveOutIcon = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dot_dive_out) }
        decoIcon = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dot_deco) }
        decoColor = Color.RED
        diveTimeColor = Color.BLUE
        highLightBackground = Color.WHITE
        dynamicHighLightDisplayColor = Color.YELLOW
        stationaryHighLightDisplayColor = Color.GRAY
        diveInTime = ""
        diveOutTime = ""

        // Each styled attribute overrides the matching default, and getResourceId and getColor
        // fall back to those same defaults when an attribute is absent.
        context?.obtainStyledAttributes(attrs, R.styleable.DiveLineChart)?.let {
            diveInIcon =
                context.let { c ->
                    ContextCompat.getDrawable(
                        c, it.getResourceId(
                            R.styleable.DiveLineChart_diveIn_icon,
                            R.drawable.ic_dot_dive_in
                        )
                    )
                }

            diveOutIcon =
                context.let { c ->
                    ContextCompat.getDrawable(
                        c, it.getResourceId(
                            R.styleable.DiveLineChart_diveOut_icon,
                            R.drawable.ic_dot_dive_out
                        )
                    )
                }

            decoIcon =
                context.let { c ->
                    ContextCompat.getDrawable(
                        c, it.getResourceId(
                            R.styleable.DiveLineChart_deco_icon,
                            R.drawable.ic_dot_deco
                        )
                    )
                }

            decoColor = it.getColor(R.styleable.DiveLineChart_deco_color, Color.RED)

            diveTimeColor = it.getColor(R.styleable.DiveLineChart_diveTime_color, Color.BLUE)

            highLightBackground = it.getColor(R.styleable.DiveLineChart_highLight_background, Color.WHITE)

            dynamicHighLightDisplayColor =
                it.getColor(R.styleable.DiveLineChart_dynamic_highLight_display_color, Color.YELLOW)

            stationaryHighLightDisplayColor =
                it.getColor(R.styleable.DiveLineChart_stationary_highLight_display_color, Color.GRAY)

            // getString gives null when the attribute is absent, so the empty default is kept then.
            diveInTime = it.getString(R.styleable.DiveLineChart_diveIn_Time) ?: ""

            diveOutTime = it.getString(R.styleable.DiveLineChart_divOut_Time) ?: ""
            // Returns the TypedArray to the system, so it must not be read after this line.
            it.recycle()
        }

    }

    fun getDiveInIcon(): Drawable? {
        return diveInIcon
    }

    fun setDiveInIcon(value: Drawable?) {
        diveInIcon = value
    }

    fun getDiveOutIcon(): Drawable? {
        return diveOutIcon
    }

    fun setDiveOutIcon(value: Drawable?) {
        diveOutIcon = value
    }

    fun getDecoIcon(): Drawable? {
        return decoIcon
    }

    fun setDecoIcon(value: Drawable?) {
        decoIcon = value
    }

    fun getDecoColor(): Int {
        return decoColor
    }

    fun setDecoColor(value: Int) {
        decoColor = value
    }

    fun getDiveTimeColor(): Int {
        return diveTimeColor
    }

    fun setDiveTimeColor(value: Int) {
        diveTimeColor = value
    }

    fun getHighLightBackground(): Int {
        return highLightBackground
    }

    fun setHighLightBackground(value: Int) {
        highLightBackground = value
    }

    fun getDynamicHighLightDisplayColor(): Int {
        return dynamicHighLightDisplayColor
    }

    fun setDynamicHighLightDisplayColor(value: Int) {
        dynamicHighLightDisplayColor = value
    }

    fun getStationaryHighLightDisplayColor(): Int {
        return stationaryHighLightDisplayColor
    }

    fun setStationaryHighLightDisplayColor(value: Int) {
        stationaryHighLightDisplayColor = value
    }


    fun getDiveInTime(): String? {
        return diveInTime
    }

    fun setDiveInTime(value: String?) {
        diveInTime = value
    }


    fun getDiveOutTime(): String? {
        return diveOutTime
    }

    fun setDiveOutTime(value: String?) {
        diveOutTime = value
    }

    /**
     * The icons and times are centred on the grid's left and right edges, so part of each lies
     * outside the grid. These extra side offsets are set before super.onMeasure so the base
     * chart's layout includes them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rightPadding = 28f
        val leftPadding = 13f
        setExtraRightOffset(rightPadding)
        setExtraLeftOffset(leftPadding)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /** RENDERING  */

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Every step below reads chart data or the axes derived from it, so drawing stops here
        // when no data is set.
        if (mData == null) return
        (mRenderer as DiveRenderer).setBorder(left.toFloat(), right.toFloat())
        // The x-axis renderer's grid clipping rect is the anchor for the band, icons and times
        // drawn next.
        val rect = mXAxisRenderer.gridClippingRect
        // The band is painted before the chart so it lies beneath it, and the icons and times are
        // drawn last so they sit on top.
        drawHighlightRegion(canvas, rect)
        drawChat(canvas)
        drawDiveIcon(canvas, rect)
        drawDiveTime(canvas, rect)
    }

    /**
     * Fills from the view's top edge down to the grid's top, from x = 0 to the view's right
     * position, in highLightBackground.
     */
    private fun drawHighlightRegion(canvas: Canvas?, rectF: RectF) {
        paint.color = highLightBackground
        canvas?.drawRect(0f, 0f, right.toFloat(), rectF.top, paint)
    }

    /**
     * Repeats the base chart's drawing sequence and adds the deco bitmap hand-off before the
     * highlights; each later layer paints over the earlier ones, so the order of steps matters.
     */
    private fun drawChat(canvas: Canvas?) {
        val starTime = System.currentTimeMillis()

        // execute all drawing commands
        drawGridBackground(canvas)

        // Auto-scaling refits the axis ranges to the visible data, so it must run before the axes
        // compute from mAxisMinimum and mAxisMaximum below.
        if (mAutoScaleMinMaxEnabled) {
            autoScale()
        }

        if (mAxisLeft!!.isEnabled)
            mAxisRendererLeft.computeAxis(
                mAxisLeft!!.mAxisMinimum,
                mAxisLeft!!.mAxisMaximum,
                mAxisLeft!!.isInverted
            )

        if (mAxisRight!!.isEnabled)
            mAxisRendererRight.computeAxis(
                mAxisRight!!.mAxisMinimum,
                mAxisRight!!.mAxisMaximum,
                mAxisRight!!.isInverted
            )

        if (mXAxis!!.isEnabled)
            // The x-axis is always computed as not inverted.
            mXAxisRenderer.computeAxis(
                mXAxis!!.mAxisMinimum,
                mXAxis!!.mAxisMaximum,
                false
            )

        mXAxisRenderer.renderAxisLine(canvas)
        mAxisRendererLeft.renderAxisLine(canvas)
        mAxisRendererRight.renderAxisLine(canvas)

        // Highlights are drawn before the grid lines and the data, so they end up underneath both.
        // The deco bitmap and colour must reach the renderer before that, and a new bitmap is
        // rendered from decoIcon on every draw.
        if (valuesToHighlight()) {
            decoIcon?.let {
                val icon = it.vectorConvertToBitmap()
                (mRenderer as DiveRenderer).setDecoDrawable(icon, decoColor)
            }
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight)
        }

        // Grid and limit lines flagged to sit behind the data are drawn before drawData; the
        // opposite flags are handled after it.
        if (mXAxis!!.isDrawGridLinesBehindDataEnabled)
            mXAxisRenderer.renderGridLines(canvas)

        if (mAxisLeft!!.isDrawGridLinesBehindDataEnabled)
            mAxisRendererLeft.renderGridLines(canvas)

        if (mAxisRight!!.isDrawGridLinesBehindDataEnabled)
            mAxisRendererRight.renderGridLines(canvas)

        if (mXAxis!!.isEnabled && mXAxis!!.isDrawLimitLinesBehindDataEnabled)
            mXAxisRenderer.renderLimitLines(canvas)

        if (mAxisLeft!!.isEnabled && mAxisLeft!!.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererLeft.renderLimitLines(canvas)

        if (mAxisRight!!.isEnabled && mAxisRight!!.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererRight.renderLimitLines(canvas)

        // make sure the data cannot be drawn outside the content-rect
        var clipRestoreCount = canvas!!.save()
        // The saved state lets restoreToCount undo this clip, so only the data and the front grid
        // lines are confined to the content rect.
        canvas.clipRect(mViewPortHandler.contentRect)
        mRenderer.drawData(canvas)

        if (!mXAxis!!.isDrawGridLinesBehindDataEnabled)
            mXAxisRenderer.renderGridLines(canvas)

        if (!mAxisLeft!!.isDrawGridLinesBehindDataEnabled)
            mAxisRendererLeft.renderGridLines(canvas)

        if (!mAxisRight!!.isDrawGridLinesBehindDataEnabled)
            mAxisRendererRight.renderGridLines(canvas)

        canvas.restoreToCount(clipRestoreCount)

        // Extras are drawn after the restore, so they are not clipped to the content rect.
        mRenderer.drawExtras(canvas)

        if (mXAxis!!.isEnabled && !mXAxis!!.isDrawLimitLinesBehindDataEnabled)
            mXAxisRenderer.renderLimitLines(canvas)

        if (mAxisLeft!!.isEnabled && !mAxisLeft!!.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererLeft.renderLimitLines(canvas)

        if (mAxisRight!!.isEnabled && !mAxisRight!!.isDrawLimitLinesBehindDataEnabled)
            mAxisRendererRight.renderLimitLines(canvas)

        mXAxisRenderer.renderAxisLabels(canvas)
        mAxisRendererLeft.renderAxisLabels(canvas)
        mAxisRendererRight.renderAxisLabels(canvas)

        // Value labels are clipped to the content rect only when this option is on; otherwise they
        // may extend past it.
        if (isClipValuesToContentEnabled) {
            val valuesRestoreCount = canvas.save()
            canvas.clipRect(mViewPortHandler.contentRect)
            mRenderer.drawValues(canvas)
            canvas.restoreToCount(valuesRestoreCount)
        } else {
            mRenderer.drawValues(canvas)
        }

        mLegendRenderer.renderLegend(canvas)

        drawDescription(canvas)

        drawMarkers(canvas)

        // Keeps a running integer average: draws of 10 ms and 20 ms give totalTime 30, drawCycles
        // 2 and an average of 15 ms.
        if (mLogEnabled) {
            val drawTime = System.currentTimeMillis() - starTime
            totalTime += drawTime
            drawCycles += 1
            val average = totalTime / drawCycles
            Log.i("MPAndroidChart", "Drawtime: $drawTime ms, average: $average ms, cycles: $drawCycles")
        }
    }

    /**
     * Accumulators for the draw-time log; they change only while logging is enabled.
     */
    private var totalTime: Long = 0
    private var drawCycles: Long = 0

    /**
     * A throwaway TextView is built on each draw only to obtain a paint styled by the title text
     * appearance, which is then coloured diveTimeColor.
     */
    private fun drawDiveTime(canvas: Canvas?, rectF: RectF) {
        val text = TextView(context)
        TextViewCompat.setTextAppearance(text, R.style.AppTheme_TextAppearance_Title_Normal)
        val paint = text.paint
        paint.color = diveTimeColor

        // Each text is centred horizontally on a grid edge, with its baseline 16 dp above the grid
        // top. For example, a 40 px wide text with rect.left = 100 starts at x = 80.
        var width = paint.measureText(diveInTime)
        canvas?.drawText(diveInTime!!, rectF.left - width / 2, rectF.top - dp2px(16f), paint)

        width = paint.measureText(diveOutTime)
        canvas?.drawText(diveOutTime!!, rectF.right - width / 2, rectF.top - dp2px(16f), paint)
    }

    /**
     * Each bitmap is centred on a top corner of the grid rect. width / 2 is integer division, so a
     * 25 px icon at rect.left = 100 is drawn from x = 88.
     */
    private fun drawDiveIcon(canvas: Canvas?, rectF: RectF) {
        // New bitmaps are rendered from both drawables on every draw.
        val diveInIcon = diveInIcon!!.vectorConvertToBitmap()
        val diveOutIcon = diveOutIcon!!.vectorConvertToBitmap()
        canvas?.drawBitmap(
            diveInIcon, rectF.left - diveInIcon.width / 2,
            rectF.top - diveInIcon.height / 2, paint
        )

        canvas?.drawBitmap(
            diveOutIcon, rectF.right - diveOutIcon.width / 2,
            rectF.top - diveOutIcon.height / 2, paint
        )
    }

    /**
     * Every cast of mRenderer to DiveRenderer in this class depends on this replacement running
     * after super.init.
     */
    override fun init() {
        super.init()
        mRenderer = DiveRenderer(this, mAnimator, viewPortHandler)
    }

    /**
     * Satisfies LineDataProvider by exposing mData, which stays null until data is set.
     */
    override fun getLineData(): LineData? {
        return mData
    }

    override fun onDetachedFromWindow() {
        // The renderer's bitmap is released only when the renderer is a LineChartRenderer, and
        // this happens before the base class detaches.
        if (mRenderer != null && mRenderer is LineChartRenderer) {
            val renderer = mRenderer as LineChartRenderer?
            renderer!!.releaseBitmap()
        }
        super.onDetachedFromWindow()
    }

    /**
     * The last highlight reported while dragging; it is replaced only when a non-null highlight
     * that differs from it is found.
     */
    private var mLastHighlighted: Highlight? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // With no selection listener the touch is not consumed, so parent views still receive it.
        if (mSelectionListener == null) {
            return false
        } else {
            // Stops parent views, such as scrolling containers, from intercepting the rest of the
            // gesture.
            parent.requestDisallowInterceptTouchEvent(true)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val renderer = mRenderer as DiveRenderer
                    // A press toggles the state only inside the renderer's dynamic or stationary
                    // hit areas, checked in that order. The listener is told of the change and the
                    // view is redrawn so the renderer shows the new state.
                    if (renderer.checkIsDynamicClicked(event.x, event.y)) {
                        renderer.isDynamicState = true
                        onStateChangeListener(renderer.isDynamicState)
                        this.invalidate()
                    } else if (renderer.checkIsStationaryClicked(event.x, event.y)) {
                        renderer.isDynamicState = false
                        onStateChangeListener(renderer.isDynamicState)
                        this.invalidate()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Dragging reports the entry under the finger to the selection listener once
                    // per change of highlight; this code does not set the chart's highlight
                    // itself.
                    val h = getHighlightByTouchPoint(event.x, event.y)

                    if (h != null && h != mLastHighlighted) {
                        mLastHighlighted = h
                        val e = mData.getEntryForHighlight(h)
                        mSelectionListener.onValueSelected(e, h)
                    }
                }
            }

            // Every event is consumed while a listener is set, including UP and CANCEL, which do
            // nothing here.
            return true
        }
    }

    fun setExtraTopOffsets(freeDive: Boolean) {
        // Free dives get a larger top offset, 85 instead of 63, which leaves more room above the
        // grid for the band, icons and times.
        setExtraTopOffset(if (freeDive) 85f else 63f)
    }

    /** Old-screen form of the onStateChangeListener setter. */
    @JvmName("updateOnStateChangeListener")
    fun setOnStateChangeListener(listener: (isDynamic: Boolean) -> Unit) {
        // The property's own setter already takes the JVM name setOnStateChangeListener, so Java
        // callers reach this method as updateOnStateChangeListener.
        onStateChangeListener = listener
    }
}

/**
 * Renders the drawable at its intrinsic size into a new bitmap.
 */
fun Drawable.vectorConvertToBitmap(): Bitmap {
    // Bitmap.createBitmap rejects sizes of zero or less, so a drawable that reports no intrinsic
    // size (-1) cannot be converted.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bounds must cover the bitmap, because a drawable draws only within its bounds.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}
