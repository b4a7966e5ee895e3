package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Navigation action that opens obvelio editing. Equality and hashing use only activityId, so
 * actions for the same activity compare equal.
 */
class ObvelioEditAction(
        val activityId: String
): NavDirections {

    override fun getActionId(): Int = R.id.action_to_obvelioEdit

    /**
     * A fresh Bundle is returned on every access. The "activityId" key has to match the
     * destination's argument name or the value is not found.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    override fun toString(): String {
        return "ActionToObvelioEdit(activityId=$activityId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObvelioEditAction) return false
        if (activityId != other.activityId) return false
        return true
    }

    override fun hashCode(): Int {
        return activityId.hashCode()
    }
}
