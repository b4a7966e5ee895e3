/*
 * Navigation step along R.id.action_to_norroTra. It passes the activity id to its destination in a
 * one-entry Bundle keyed activityId.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionToNorroTra(
    val activityId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_norroTra

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }
}
