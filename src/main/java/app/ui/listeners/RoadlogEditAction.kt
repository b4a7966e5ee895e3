/*
 * Navigation action identified by action_to_roadlogEdit, carrying one activity id; equality and
 * hashing depend only on that id.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

class RoadlogEditAction(
        val activityId: String
): NavDirections {

    override fun getActionId(): Int = R.id.action_to_roadlogEdit

    /**
     * Builds a new Bundle on each call, with the id under "activityId".
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    override fun toString(): String {
        return "ActionToRoadlogEdit(activityId=$activityId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Actions of a different type never match, even with the same id.
        if (other !is RoadlogEditAction) return false
        if (activityId != other.activityId) return false
        return true
    }

    override fun hashCode(): Int {
        return activityId.hashCode()
    }
}
