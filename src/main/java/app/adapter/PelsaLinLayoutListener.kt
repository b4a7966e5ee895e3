/*
 * Deferred form of the adapter's immediate transition: it keeps the bound item and holder, then
 * moves the holder's motion layout to its end state when the item's flag is true and to its start
 * state otherwise.
 */
package app.adapter

import android.view.View
import app.model.ProfileDetails

// Runs the motion layout transition once, after the next layout pass.
internal class PelsaLinLayoutListener(

    private val item: ProfileDetails?,

    private val holder: MyPelsaLinAdapter.PelsaLinViewHolder,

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
        oldBottom: Int,
    ) {

        // The view here is the motion layout the adapter registered on.
        view.removeOnLayoutChangeListener(this)

        if (item?.flag == true) {
            holder.mapLayout?.transitionToEnd()
        } else {
            holder.mapLayout?.transitionToStart()
        }
    }
}
