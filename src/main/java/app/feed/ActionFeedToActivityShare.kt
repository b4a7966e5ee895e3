/*
 * Navigation action from the feed to the activity share screen; the required activityId goes into
 * the Bundle under "activityId", and equality compares only that id, as in any data class.
 */
package app.feed

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionFeedToActivityShare(
    @JvmField val activityId: String,
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    override fun getActionId(): Int = R.id.action_feedFragment_to_activityShareFragment

    override fun toString(): String =
        "ActionFeedFragmentToActivityShareFragment(activityId=$activityId)"
}
