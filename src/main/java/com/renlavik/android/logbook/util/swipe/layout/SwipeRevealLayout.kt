/*
 * FrameLayout whose only behaviour is closing: it returns the top child's translationX to 0, so it
 * undoes only an offset that was made through translationX.
 */
package com.renlavik.android.logbook.util.swipe.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A row whose main view (the last child) lies over a menu view (the first child) and can be slid
 * aside to show the menu. The notification rows only close it, after a tap on the row or its menu.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * A FrameLayout draws its last child on top; with no children, close does nothing.
     */
    private val mainView get() = if (childCount > 0) getChildAt(childCount - 1) else null

    /** Slides the main view back over the menu, animated or at once. */
    fun close(animation: Boolean) {
        val main = mainView ?: return
        if (animation) {
            main.animate().translationX(0f).start()
        } else {
            // Stops a running slide first, or the slide would keep moving the view after the jump.
            main.animate().cancel()
            main.translationX = 0f
        }
    }
}
