/*
 * Navigation directions from the notification screen to the activity comment screen, carrying
 * activityId under the Bundle key "activityId". Equality and hashCode depend only on that id, so
 * two instances with the same id compare equal.
 */
package app.ui.profile

import android.os.Bundle
import com.renlavik.android.logbook.R

class ActionNotificationToActivityComment(
        public val activityId: String,
) : androidx.navigation.NavDirections {
  override fun getActionId(): Int = R.id.action_notificationFragment_to_activityCommentFragment

  override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
      return result
    }

  public override fun toString(): String =
      "ActionNotificationFragmentToActivityCommentFragment(activityId=$activityId)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass means a subclass instance never equals this one.
    if (other?.javaClass != javaClass) return false

    other as ActionNotificationToActivityComment
    if(this.activityId != other.activityId) return false

    return true
  }

  public override fun hashCode(): Int = activityId.hashCode()
}
