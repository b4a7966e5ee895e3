/*
 * On every touch, stops the chart's parent from intercepting touch events so the chart keeps the
 * gesture. Kind 0 uses the BaseChartFragment line chart and other kinds use the GoalsFragment
 * chart2. The fragment must match the kind, or the cast throws.
 */
package app.activitydetail

import android.view.MotionEvent
import android.view.View
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment

class ScrollLockTouchListener(
    private val fragment:AtmosFragment,
    private val kind:Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(kind) {
            0 -> {
                with(fragment as BaseChartFragment) {
                    lineChart?.parent?.requestDisallowInterceptTouchEvent(true)
                    // Returning false leaves the event unconsumed, so the chart still receives and
                    // handles it.
                    return false
                }
            }
            else -> {
                with(fragment as GoalsFragment) {
                    binding?.chart2?.parent?.requestDisallowInterceptTouchEvent(true)
                    return false
                }
            }
        }
    }
}
