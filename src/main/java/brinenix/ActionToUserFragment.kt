/*
 * Describes the navigation step from the BrineNix screen to a user screen, passing the user id
 * under "userId". Equality and hashing compare only that id.
 */
package brinenix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

class ActionToUserFragment(
    public val userId: String
) : NavDirections {
    public override fun getActionId(): Int =
            R.id.action_brineNixFragment_to_userFragment

    public override fun getArguments(): Bundle {
        // Each call returns a new Bundle that holds just the user id.
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    public override fun toString(): String = "ActionBrineNixFragmentToUserFragment(userId=${this.userId})"

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToUserFragment) {
            return false
        }
        if (this.userId != other.userId) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int = userId.hashCode()
}
