/*
 * On each event asks the chart's parent not to intercept touches, and returns false so the touched
 * view still handles it.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class ParentTouchListener(
    private val owner: AllDataAdapter.ChartViewHolder
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        owner.chart.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
