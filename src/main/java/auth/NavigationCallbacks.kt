/*
 * Posting defers the runnable to the root layout's message queue, so the bar changes after the
 * current navigation step returns rather than inside it.
 */
package auth

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.renlavik.android.logbook.ui.auth.AuthActivity

/**
 * AuthActivity's destination listener: on every destination change it posts a
 * [AuthActivity.TransitionRunnable] on the root layout, which shows or hides the bottom progress
 * bar for the new destination.
 */
class NavigationCallbacks(private val activity: AuthActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A null binding or parent drops this change, and nothing is retried.
        activity.binding?.parent?.let { layout ->
            layout.post(AuthActivity.TransitionRunnable(layout, layout, destination))
        }
    }
}
