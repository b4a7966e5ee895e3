/*
 * One-shot layout listener that moves focus to the binding's menuItemDate after the next layout
 * pass of the view it is attached to, provided the binding exists.
 */
package fenvetix.edit

import android.view.View
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditFragment

class FenvetixLayoutFocusListener(val fragment: FenvetixEditFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so later layout passes don't pull focus back again.
        view.removeOnLayoutChangeListener(this)
        fragment.binding?.menuItemDate?.requestFocus()
    }
}
