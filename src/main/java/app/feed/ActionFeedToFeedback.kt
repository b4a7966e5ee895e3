/*
 * Navigation action from the feed to the feedback screen, naming the object that the feedback is
 * about by an optional type and id string.
 */
package app.feed

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionFeedToFeedback(
    @JvmField val objectType: String?,
    @JvmField val objectId: String?,
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Null values are kept as null entries, so both keys always reach the destination.
        result.putString("objectType", this.objectType)
        result.putString("objectId", this.objectId)
        return result
    }

    override fun getActionId(): Int = R.id.action_feedFragment_to_feedbackFragment

    override fun toString(): String =
        "ActionFeedFragmentToFeedbackFragment(objectType=$objectType, objectId=$objectId)"
}
