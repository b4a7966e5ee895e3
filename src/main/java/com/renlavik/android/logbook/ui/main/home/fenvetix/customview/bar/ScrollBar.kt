/*
 * A horizontal ruler view whose ticks scroll under a fixed center line to pick an index from 0 to
 * dataSize - 1. Drags move it through scrollBy, and a release may start a Scroller fling that
 * computeScroll steps frame by frame. Every position change ends in the overridden scrollTo, which
 * clamps it, derives the index under the center line and reports it through onProgressListener.
 * Two indices share the ruler: isDynamicState picks which one moves, and the clamps keep the
 * dynamic index above the stationary one. moveRecently snaps to the nearest tick after drags and
 * flings.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.customview.bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller

import com.renlavik.android.logbook.R

import kotlin.math.floor

class ScrollBar : View {

    /**
     * Screen x of the center line, half the measured width; ticks are laid out so one sits exactly
     * here when scrollX is 0.
     */
    var centerPosition = 0f
    private val paint = Paint().apply { color = Color.RED }
    var centerLine = Color.YELLOW
    var scrollLine = Color.BLACK

    // 2개의 선 사이 간격
    var lineDegreeSpace = dp2px(26f)

    //currentMoveX - mLastMoveX
    private var mCurrentMoveX = 0f
    private var mLastMoveX = 0f

    /**
     * Largest scrollX, (dataSize - 1) * lineDegreeSpace, where the center line reaches index 0.
     */
    var scrollRightBorder = 0

    var mScroller: Scroller

    /**
     * Cached once per attach, so padding changed later is not used until the view is attached
     * again.
     */
    private var mPaddingTop = 0f
    private var mPaddingBottom = 0f

    /**
     * Index held by each of the two points; scrollTo keeps dynamicIndex at least stationaryIndex +
     * 1.
     */
    var dynamicIndex = 0
    var stationaryIndex = 0

    //스크롤 바 눈금 배경 Drawable
    var scrollBackground : Drawable? = null

    //View의 속도
    var mMaximumVelocity = 0
    var mMinimumVelocity = 0
    var mVelocityTracker: VelocityTracker? = null

    //현재 동적 다이브 포인트인지 고정 다이브 포인트 인지 상태
    var isDynamicState = true

    //현재 상태의 인덱스와 다른 상태의 인덱스를 넘기는 리스너
    var onProgressListener: (currentProgress: Int, totalCount: Int) -> Unit = { currentProgress, totalCount -> }

    //지정해둔 것보다 빠르게 움직이면 안되도록
    init {
        mVelocityTracker = VelocityTracker.obtain()
        mMaximumVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
        mMinimumVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    }


    /**
     * The attribute indices are positions in the ScrollBar styleable array, and recycle in finally
     * releases the TypedArray even if a read throws.
     */
    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        context?.obtainStyledAttributes(attr, R.styleable.ScrollBar)?.apply {
            try {
                centerLine = getColor(0, Color.YELLOW)
                scrollLine = getColor(3, Color.BLACK)
                lineDegreeSpace = getDimension(1, dp2px(26f).toFloat()).toInt()
                scrollBackground = getDrawable(2)
            } finally {
                recycle()
            }
        }

        mScroller = Scroller(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        if(heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, heightSize)
        } else {
            setMeasuredDimension(widthSize, dp2px(28f))
        }
        centerPosition = (measuredWidth / 2).toFloat()
        // Recomputed here as well as in the dataSize setter, so it follows a lineDegreeSpace
        // changed after dataSize was set.
        scrollRightBorder = (dataSize - 1) * lineDegreeSpace
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mPaddingTop = paddingTop.toFloat()
        mPaddingBottom = paddingBottom.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        drawScrollBackground(canvas)
        drawScrollLine(canvas)
        drawCenterLine(canvas)
    }

    private fun drawScrollLine(canvas: Canvas?) {
        // 중앙선 왼쪽에 들어가는 눈금 수만큼 당긴 위치부터, 양쪽 여백의 눈금까지 포함해 그린다
        val centerCount = floor(centerPosition / lineDegreeSpace)
        // This equals centerPosition mod lineDegreeSpace; with a width of 300 and a spacing of 50,
        // centerCount is 3, ticks start at 0 and the fourth lands on the center at 150.
        var startLineX: Float = centerPosition - centerCount * lineDegreeSpace
        val lineCount = (floor(centerPosition / lineDegreeSpace) * 2 + 1).toInt()
        // Extra ticks fill the margins on both sides; in that example with dataSize 10 it draws 7
        // + 10 = 17 lines, from 0 to 800 in content coordinates, which the canvas shifts by
        // scrollX.
        val allLineCount = lineCount + dataSize

        for (i in 0 until allLineCount) {
            paint.color = scrollLine
            paint.strokeWidth = 10f
            canvas?.drawLine(
                startLineX,
                mPaddingTop,
                startLineX,
                measuredHeight - mPaddingBottom,
                paint
            )
            startLineX += lineDegreeSpace
        }
    }

    private fun drawCenterLine(canvas: Canvas?) {
        paint.color = centerLine
        // Adding scrollX cancels the canvas scroll offset so the center line stays fixed on screen
        // while the ticks move.
        canvas?.drawLine(
            centerPosition + scrollX,
            mPaddingTop,
            centerPosition + scrollX,
            measuredHeight - mPaddingBottom,
            paint
        )
    }

    //스크롤바 밑에 눈금자 모양 배경 그리기
    private fun drawScrollBackground(canvas: Canvas?) {
        scrollBackground?.apply {
            // Bounds are offset by scrollX for the same reason, keeping the background still
            // behind the moving ticks.
            setBounds(scrollX, mPaddingTop.toInt(), width+scrollX, measuredHeight-mPaddingBottom.toInt())
            canvas?.let { draw(it) }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Stops a scrolling parent from taking over horizontal drags.
        parent.requestDisallowInterceptTouchEvent(true)
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker?.addMovement(event)

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastMoveX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                mCurrentMoveX = event.x
                // Finger moving right gives a negative delta, so content scrolls left; the int
                // cast drops sub-pixel movement each step.
                scrollBy((mLastMoveX - mCurrentMoveX).toInt(), 0)
                mLastMoveX = mCurrentMoveX
            }
            MotionEvent.ACTION_UP -> {
                mVelocityTracker?.let {
                    // Velocity is in pixels per second, capped at the platform's maximum fling
                    // speed.
                    it.computeCurrentVelocity(1000, mMaximumVelocity.toFloat())
                    val xVelocity = it.xVelocity.toInt()
                    if (Math.abs(xVelocity) > mMinimumVelocity) {
                        // Velocity is negated to turn finger direction into scroll direction;
                        // scrollTo still applies the tighter clamps on every fling step.
                        mScroller.fling(
                            scrollX, 0, -xVelocity, 0,
                            -scrollRightBorder, scrollRightBorder, 0, 0
                        )
                    }
                }
                // Snaps right away; if a fling started, computeScroll snaps again once it ends.
                moveRecently()
            }
            MotionEvent.ACTION_CANCEL -> {
                mVelocityTracker?.let {
                    it.recycle()
                    mVelocityTracker = null
                }
            }
        }
        return true
    }

    //스크롤을 멈추었을때
    private fun moveRecently() {
        val currentX = scrollX.toFloat()
        // With spacing 50, scrollX 130 gives offset 30, at least 25, so it scrolls 20 to 150;
        // scrollX 110 gives offset 10 and scrolls back to 100.
        val offset = currentX % lineDegreeSpace
        //눈금의 중간값보다 낮으면 이전 눈금으로 이동
        if (offset >= (lineDegreeSpace / 2)) {
            scrollBy((lineDegreeSpace - offset).toInt(), 0)
        } else {
            scrollBy((-offset).toInt(), 0)
        }
    }

    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            //Overrriden the scrollTo(x, y)
            scrollTo(mScroller.currX, 0)
            // A second call finding the fling finished is the one point where a fling has just
            // ended, so the snap runs once.
            if (!mScroller.computeScrollOffset()) {
                moveRecently()
            }
            // Requests the next frame so the fling keeps advancing.
            postInvalidate()
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        var updatedX = x

        // With dataSize 10 and stationaryIndex 3, x is capped at 5 spacings, giving posi 6 and
        // dynamicIndex 4, one above the stationary point; the non-dynamic branch mirrors this,
        // holding stationaryIndex at dynamicIndex - 1 or lower.
        if (isDynamicState && x > (dataSize - (stationaryIndex + 2)) * lineDegreeSpace) {
            updatedX = (dataSize - (stationaryIndex + 2)) * lineDegreeSpace
        } else if (!isDynamicState && x < (dataSize - dynamicIndex) * lineDegreeSpace) {
            updatedX = (dataSize - dynamicIndex) * lineDegreeSpace
        } else if (x < 0) {
            updatedX = 0
        } else if (x >= scrollRightBorder) {
            updatedX = scrollRightBorder
        }

        //멈춘 시점의 인덱스를 구함
        if ((scrollX == 0 || updatedX != scrollX)) {
            super.scrollTo(updatedX, y)
            // scrollX 0 gives posi 1 and index dataSize - 1; scrollRightBorder gives posi dataSize
            // and index 0.
            val posi = scrollX / lineDegreeSpace + 1

            if (isDynamicState) {
                dynamicIndex = dataSize - posi
                onProgressListener.invoke(dynamicIndex, stationaryIndex)
            } else {
                stationaryIndex = dataSize - posi
                onProgressListener.invoke(stationaryIndex, dynamicIndex)
            }
        }
    }

    fun scrollToBorder(isFreeDive: Boolean) {
        // A stationary index of -1 lifts the dynamic cap to scrollRightBorder so the dynamic point
        // can reach index 0; for free dive, x = -1 is clamped by scrollTo, to 0 unless a state
        // bound applies.
        if (!isFreeDive) stationaryIndex = -1
        scrollTo(if (!isFreeDive) scrollRightBorder else -1, 0)
    }

    fun setIsDynamicState(isDynamicState: Boolean) {
        this.isDynamicState = isDynamicState
        // Stops any running fling so it cannot move the newly active point.
        mScroller.forceFinished(true)

        // The local dataSize shadows the property; the formula inverts the index math in scrollTo,
        // so dynamicIndex 4 of 10 gives 5 spacings, posi 6 and index 4 again.
        val dataSize = if(this.isDynamicState) {
            dataSize - dynamicIndex - 1
        } else {
            dataSize - stationaryIndex - 1
        }

        scrollTo(dataSize * lineDegreeSpace, 0)
    }

    /**
     * Moves the center line to index, using the same offset formula as setIsDynamicState.
     */
    fun scrollToEntryIndex(index: Int) {
        if (index != dynamicIndex) {
            mScroller.forceFinished(true)
            scrollTo((dataSize - index - 1) * lineDegreeSpace, 0)
        }
    }

    /**
     * 전체 눈금 수
     */
    var dataSize = 0
        set(value) {
            // 1부터 시작하니깐 마지막 인덱스는 -1
            scrollRightBorder = (value - 1) * lineDegreeSpace
            // scrollRightBorder is set before the field, and both use the current lineDegreeSpace.
            field = value
        }

    /** Old-screen form of the dataSize setter. */
    @JvmName("updateDataSize")
    fun setDataSize(size: Int) {
        // @JvmName keeps this function from clashing with the JVM setter Kotlin generates for the
        // property.
        dataSize = size
    }

    /** Old-screen form of the onProgressListener setter. */
    @JvmName("updateOnProgressListener")
    fun setOnProgressListener(listener: (stationaryIndex: Int, dynamicIndex: Int) -> Unit) {
        // Renamed for the same reason as updateDataSize.
        onProgressListener = listener
    }

}
