package app.adapter

import android.view.View
import app.model.ToggleState

/**
 * One-shot layout listener: once laid out, moves the holder's toggle view to its end state
 * when the initial value is true, otherwise resets it to 0.
 */
class LayoutChangeListener(
    private val state: ToggleState?,
    private val target: FenveTixInfoAdapter.ViewHolder
) : View.OnLayoutChangeListener {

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
        // Removed first, so the toggle is set on the first layout pass only.
        view.removeOnLayoutChangeListener(this)
        // A null state counts as false, so the toggle is reset to 0.
        if (state?.initialValue == true){
            target.toggleView.transitionToEnd()
        }else{
            target.toggleView.setProgress(0f)
        }
    }
}
