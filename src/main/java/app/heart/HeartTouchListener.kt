/*
 * Touch listener that tells barChart1's parent not to intercept the gesture. It returns false, so
 * the touch is not consumed here.
 */
package app.heart

import android.view.MotionEvent
import android.view.View
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment

class HeartTouchListener(val fragment: HeartFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        fragment.binding?.barChart1?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
