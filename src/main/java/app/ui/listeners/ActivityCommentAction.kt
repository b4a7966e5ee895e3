/*
 * Navigation from the main activity to the activity comment screen, carrying one activity id as
 * its only argument.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

class ActivityCommentAction(
        val activityId: String
): NavDirections {

    override fun getActionId(): Int = R.id.action_mainActivity_to_activityCommentFragment

    /**
     * Builds a fresh Bundle on each call, storing the id under the key "activityId".
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    override fun toString(): String {
        return "ActionMainActivityToActivityCommentFragment(activityId=$activityId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check comes first, so a BrineNixAction with the same id still compares unequal.
        if (other !is ActivityCommentAction) return false
        if (activityId != other.activityId) return false
        return true
    }

    override fun hashCode(): Int {
        return activityId.hashCode()
    }
}
