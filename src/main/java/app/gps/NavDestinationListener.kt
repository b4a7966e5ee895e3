/*
 * On each destination change, maps the destination to a route name, hands it to the view model's
 * currentScreen, then runs the activity's intent handling again.
 */
package app.gps

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import i1.j_2
import i1.u_2

class NavDestinationListener(private val activity: MainActivity) : j_2.b_2 {

    override fun a(controller: j_2, destination: u_2) {
        controller.run {

            // Unlisted destination ids map to an empty string.
            val currentRoute = when (destination.o)
            {
                R.id.summaryFragment -> "summary"
                R.id.activitiesFragment -> "activities"
                R.id.feedFragment -> "feed"
                R.id.profileFragment -> "profile"
                else -> ""
            }

            activity.viewModel?.currentScreen?.i(currentRoute)
            activity.handleIntent(activity.intent)
        }
    }
}
