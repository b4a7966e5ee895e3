/*
 * Describes the navigation step from the BrineNix screen to the feedback screen for one object.
 * The object is named by an object type and an object id, and both go into the bundle. Two
 * instances match only when both strings match.
 */
package brinenix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

class ActionToFeedbackFragment(
    public val objectType: String,
    public val objectId: String
) : NavDirections {
    public override fun getActionId(): Int =
            R.id.action_brineNixFragment_to_feedbackFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("objectType", this.objectType)
        result.putString("objectId", this.objectId)
        return result
    }

    public override fun toString(): String =
            "ActionBrineNixFragmentToFeedbackFragment(objectType=${this.objectType}, objectId=${this.objectId})"

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToFeedbackFragment) {
            return false
        }
        if (this.objectType != other.objectType) {
            return false
        }
        if (this.objectId != other.objectId) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Uses the usual 31-multiplier scheme: the type hash times 31 plus the id hash. Int
        // overflow wraps silently.
        var result = objectType.hashCode()
        result = 31 * result + objectId.hashCode()
        return result
    }
}
