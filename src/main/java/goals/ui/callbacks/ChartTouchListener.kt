package goals.ui.callbacks

import android.view.MotionEvent
import android.view.View
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment

class ChartTouchListener(private val goalsFragment: GoalsFragment) : View.OnTouchListener {

    // Keeps the parent from taking over touches that land on the steps chart
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        goalsFragment.binding?.chart3?.parent?.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event unconsumed, so the chart still gets its own touch
        // handling after the parent has been told not to intercept.
        return false
    }
}
