/*
 * Forwards every intercepted touch to the detector; returning true makes RecyclerView take the
 * rest of that gesture away from its rows.
 */
package app.ui

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the list's touches to a gesture detector; a gesture the detector claims (a tap on the
 * sticky header) is kept from the rows underneath.
 */
class GestureTouchListener(private val detector: GestureDetector) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = detector.onTouchEvent(e)
}
