/*
 * Forwards a click to the nav's center listener when index is 0, and to its right-3 listener for
 * any other index.
 */
package app.dialog

import android.view.View
import com.renlavik.android.logbook.view.AtmosNav

class ClickActionListener(private val nav: AtmosNav, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> nav.onCenterClickListener?.onClick(v)
            else -> nav.onRight3ClickListener?.onClick(v)
        }
    }
}
