/*
 * Describes the navigation from the activities list to the free-dive create screen, passing the
 * activity id as its only Bundle argument.
 */
package activities.support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * The default id is used when the caller passes none.
 */
data class ActionActivitiesToFreeDiveCreate(
    val activityId: String = "-1"
) : NavDirections {

    override fun getActionId(): Int = R.id.action_activitiesFragment_to_freeDiveCreateFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    override fun toString(): String =
        "ActionActivitiesFragmentToFreeDiveCreateFragment(activityId=$activityId)"
}
