/*
 * Navigation from the main activity to the user screen, carrying a single user id.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

class UserAction(
        val userId: String
): NavDirections {

    override fun getActionId(): Int = R.id.action_mainActivity_to_userFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Stored under "userId", unlike the sibling actions, which use "activityId".
        result.putString("userId", this.userId)
        return result
    }

    override fun toString(): String {
        return "ActionMainActivityToUserFragment(userId=$userId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAction) return false
        // Two UserAction objects with the same userId are equal and share a hash code.
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
