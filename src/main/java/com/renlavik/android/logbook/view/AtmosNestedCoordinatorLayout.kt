/*
 * Lets a CoordinatorLayout sit inside another nested-scrolling parent. Each nested pre-scroll,
 * scroll, fling and start or stop callback it gets from a child goes both to its own behaviours
 * through super and upward through one NestedScrollingChildHelper. The pre-scroll callbacks give
 * super and the helper separate zeroed arrays and report the sum of both. The untyped start and
 * stop callbacks run the typed versions with TYPE_TOUCH. They then call startNestedScroll or
 * stopNestedScroll, which reach the helper for TYPE_TOUCH a second time.
 */
package com.renlavik.android.logbook.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

/**
 * CoordinatorLayout that also acts as a nested scrolling child, passing the nested scroll
 * events it receives on to its own nested scrolling parent.
 */
class AtmosNestedCoordinatorLayout(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs, 0),
    NestedScrollingChild {

    /**
     * The helper keeps the enabled flag and the parent this view is scrolling with for each scroll
     * type. Every dispatch, start and stop below goes through it. It is declared before the init
     * block, so it exists when init sets the enabled flag.
     */
    private val nestedHelper = NestedScrollingChildHelper(this)

    init {
        // This goes through the overridden setNestedScrollingEnabled below, so the value reaches
        // nestedHelper.setNestedScrollingEnabled, not View's own flag.
        isNestedScrollingEnabled = true
    }

    /**
     * Uses type 0 (ViewCompat.TYPE_TOUCH), so pre-scrolls sent from this untyped entry point only
     * reach a parent that was started for touch.
     */
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean = nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)
    /**
     * Here the helper is called before super; the caller's consumed array reaches both the helper
     * and super.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, consumed)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    /**
     * In this variant super runs first. The deltas then go up with a null consumed array, so
     * nothing the outer parent consumes is reported back to the caller.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
    }

    /**
     * super is evaluated first so this layout's behaviours are always asked, even when
     * nestedHelper.startNestedScroll alone would accept; either one accepting starts the scroll.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val superOnStartNestedScroll = super.onStartNestedScroll(child, target, axes, type)
        return nestedHelper.startNestedScroll(axes, type) || superOnStartNestedScroll
    }

    /**
     * Stops this layout's behaviours first, then ends the helper's nested scroll of the same type
     * with the outer parent.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedHelper.stopNestedScroll(type)
    }

    /**
     * Treats the scroll as touch and runs the typed version above, which already starts the
     * helper. It then starts the helper again through startNestedScroll, and a true from either
     * call accepts.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val superOnStartNestedScroll = onStartNestedScroll(child = child, target = target, axes = axes, type = ViewCompat.TYPE_TOUCH)
        return startNestedScroll(axes) || superOnStartNestedScroll
    }

    /**
     * The typed version stops super and the helper for touch; stopNestedScroll then stops the
     * helper for touch again.
     */
    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target = target, type = ViewCompat.TYPE_TOUCH)
        stopNestedScroll()
    }

    /**
     * Super and the helper each get their own zeroed array, so both are offered the full dx and dy
     * and neither sees what the other took. Example: dy 30, behaviours consume 10 and the outer
     * parent 25, so consumed[1] becomes 35.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val superConsumed: IntArray = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, superConsumed, type)
        val helperConsumed: IntArray = intArrayOf(0, 0)
        nestedHelper.dispatchNestedPreScroll(dx, dy, helperConsumed, null, type)
        consumed[0] = superConsumed[0] + helperConsumed[0]
        consumed[1] = superConsumed[1] + helperConsumed[1]
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean = nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean = nestedHelper.dispatchNestedPreFling(velocityX, velocityY)
    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean = nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    /**
     * Only checks for a parent of type 0 (touch), so a parent started for a non-touch scroll is
     * not reported here.
     */
    override fun hasNestedScrollingParent(): Boolean = nestedHelper.hasNestedScrollingParent(0)
    override fun isNestedScrollingEnabled(): Boolean = nestedHelper.isNestedScrollingEnabled
    /**
     * The result of super is dropped. The return only tells whether the outer parent handled the
     * fling.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    /**
     * Super is evaluated first so the behaviours always see the pre-fling; true from either side
     * claims it.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val superOnNestedPreFling = super.onNestedPreFling(target, velocityX, velocityY)
        return dispatchNestedPreFling(velocityX, velocityY) || superOnNestedPreFling
    }

    /**
     * Untyped twin of the typed pre-scroll: same separate arrays and summed result. The helper is
     * reached through dispatchNestedPreScroll, which uses type 0.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        val superConsumed: IntArray = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy, superConsumed)
        val helperConsumed: IntArray = intArrayOf(0, 0)
        dispatchNestedPreScroll(dx, dy, helperConsumed, null)

        consumed[0] = superConsumed[0] + helperConsumed[0]
        consumed[1] = superConsumed[1] + helperConsumed[1]
    }

    /**
     * Super first, then the deltas go up through the untyped dispatch with no window offset array.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    /**
     * Only the helper's flag is changed. isNestedScrollingEnabled reads the same flag back from
     * the helper.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedHelper.setNestedScrollingEnabled(enabled)
    }

    /**
     * The untyped start and stop act on the touch type, matching the type 0 used by
     * dispatchNestedPreScroll and hasNestedScrollingParent.
     */
    override fun startNestedScroll(axes: Int): Boolean = nestedHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    override fun stopNestedScroll() = nestedHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
}
