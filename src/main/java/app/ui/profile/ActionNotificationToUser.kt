/*
 * Navigation directions from the notification screen to a user screen, passing userId as the
 * "userId" Bundle string. Equality and hashCode use only userId.
 */
package app.ui.profile

import android.os.Bundle
import com.renlavik.android.logbook.R

class ActionNotificationToUser(
          public val userId: String,
) : androidx.navigation.NavDirections {
    override fun getActionId(): Int = R.id.action_notificationFragment_to_userFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    public override fun toString(): String =
            "ActionNotificationFragmentToUserFragment(userId=$userId)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check prevents a directions object of another type from matching on userId
        // alone.
        if (other?.javaClass != javaClass) return false

        other as ActionNotificationToUser
        if(this.userId != other.userId) return false

        return true
    }

    public override fun hashCode(): Int = userId.hashCode()
}
