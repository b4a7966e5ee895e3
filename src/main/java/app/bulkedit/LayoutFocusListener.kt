/*
 * One-shot layout listener that moves focus to textView2 after the watched view's next layout
 * pass.
 */
package app.bulkedit

import android.view.View
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditFragment

class LayoutFocusListener(val fragment: BulkEditFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregistering first makes it fire once; otherwise every later layout would pull focus
        // back to textView2.
        v.removeOnLayoutChangeListener(this)
        fragment.binding?.textView2?.requestFocus()
    }
}
