/*
 * Navigation action from the feed to a user screen; the required userId is the only argument and
 * is put in the Bundle under "userId".
 */
package app.feed

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionFeedToUser(
    @JvmField val userId: String,
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
    }

    override fun getActionId(): Int = R.id.action_feedFragment_to_userFragment

    override fun toString(): String =
        "ActionFeedFragmentToUserFragment(userId=$userId)"
}
