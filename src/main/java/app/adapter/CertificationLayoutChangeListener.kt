/*
 * Waits for the card's next layout pass, then sets the holder's certificationLayout to the
 * expanded or collapsed state the item records.
 */
package app.adapter

import android.view.View
import app.model.CertificationItem

/**
 * Applies the expanded or collapsed state once the card has been laid out.
 */
class CertificationLayoutChangeListener(
    val item: CertificationItem,
    val holder: CertificationAdapter.CertificationViewHolder
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so this runs only once per attachment, even if layout happens again.
        v.removeOnLayoutChangeListener(this)
        // expanded is nullable: only true moves to the end state, while false and null both reset
        // progress to 0.
        if (item.expanded == true) {
            holder.certificationLayout?.transitionToEnd()
        } else {
            holder.certificationLayout?.setProgress(0f)
        }
    }
}
