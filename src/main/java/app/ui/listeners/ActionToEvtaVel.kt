/*
 * Describes one navigation action, action_to_evtaVel, that carries an activity id under the
 * "activityId" argument key.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionToEvtaVel(val activityId: String) : NavDirections {

    override fun getActionId(): Int = R.id.action_to_evtaVel

    override fun getArguments(): Bundle = Bundle().apply {
        putString("activityId", activityId)
    }
}
