/*
 * Navigation directions from the notification screen to the brineNix screen, passing activityId as
 * the "activityId" Bundle string. Two instances with the same activityId are equal and hash alike.
 */
package app.ui.profile

import android.os.Bundle
import com.renlavik.android.logbook.R

class ActionNotificationToBrineNix(
        public val activityId: String,
) : androidx.navigation.NavDirections {
    override fun getActionId(): Int = R.id.action_notificationFragment_to_brineNixFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    public override fun toString(): String =
            "ActionNotificationFragmentToBrineNixFragment(activityId=$activityId)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so other directions types carrying the same id never
        // compare equal.
        if (other?.javaClass != javaClass) return false

        other as ActionNotificationToBrineNix
        if(this.activityId != other.activityId) return false

        return true
    }

    public override fun hashCode(): Int = activityId.hashCode()
}
