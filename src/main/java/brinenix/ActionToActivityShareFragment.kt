package brinenix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Navigation from the single feed screen to sharing an activity, carrying the activity id.
 */
class ActionToActivityShareFragment(
    public val activityId: String
) : NavDirections {
    public override fun getActionId(): Int =
            R.id.action_brineNixFragment_to_activityShareFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "activityId" must match the argument name the destination reads.
        result.putString("activityId", this.activityId)
        return result
    }

    public override fun toString(): String =
            "ActionBrineNixFragmentToActivityShareFragment(activityId=${this.activityId})"

    /**
     * Two directions are equal when their activity ids match, consistent with hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToActivityShareFragment) {
            return false
        }
        if (this.activityId != other.activityId) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int = activityId.hashCode()
}
