/*
 * Navigation action identified by action_mainActivity_to_brineNixFragment. It carries one activity
 * id, which is also the only field that equality and hashing look at.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

class BrineNixAction(
        val activityId: String
): NavDirections {

    override fun getActionId(): Int = R.id.action_mainActivity_to_brineNixFragment

    /**
     * Each call returns a new Bundle with the id under "activityId".
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    override fun toString(): String {
        return "ActionMainActivityToBrineNixFragment(activityId=$activityId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrineNixAction) return false
        if (activityId != other.activityId) return false
        return true
    }

    override fun hashCode(): Int {
        return activityId.hashCode()
    }
}
