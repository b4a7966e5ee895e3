/*
 * Describes the navigation from the activities list to an activity's detail screen, passing the
 * activity id as its only Bundle argument.
 */
package activities.support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionActivitiesToActivityDetail(val activityId: String) : NavDirections {

    override fun getActionId(): Int = R.id.action_activitiesFragment_to_activityDetailFragment

    /**
     * Each call builds a fresh Bundle with the id under the key activityId.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    override fun toString(): String =
        "ActionActivitiesFragmentToActivityDetailFragment(activityId=$activityId)"
}
