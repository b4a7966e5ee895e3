/*
 * Pairs the action R.id.action_to_fenvetixEdit with the activity id. Each getArguments call builds
 * a new one-entry Bundle keyed activityId.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionToFenvetixEdit(
    val activityId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_fenvetixEdit

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }
}
