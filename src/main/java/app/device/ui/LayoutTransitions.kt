/*
 * Gives a ViewGroup a LayoutTransition that also animates child size changes, timed by the
 * platform's short animation duration.
 */
package app.device.ui

import android.animation.LayoutTransition
import android.content.Context
import android.view.ViewGroup

/** Animates the edit screens' content when rows appear, disappear or change size. */
object LayoutTransitions {

    @JvmStatic
    fun setup(context: Context?, layout: ViewGroup) {
        val transition = LayoutTransition()
        // Besides the default appear/disappear animations, size changes of the children are animated too.
        transition.enableTransitionType(LayoutTransition.CHANGING)
        // With a null context the transition keeps its default durations.
        context?.let { transition.setDuration(it.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) }
        layout.layoutTransition = transition
    }
}
