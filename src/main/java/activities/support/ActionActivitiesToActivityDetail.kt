package activities.support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionActivitiesToActivityDetail(val activityId: String) : NavDirections {

    /**
     * The argument key must match the one the detail destination reads.
     */
    override val actionId: Int = R.id.action_activitiesFragment_to_activityDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("activityId", this.activityId)
            return result
        }

    override fun toString(): String =
        "ActionActivitiesFragmentToActivityDetailFragment(activityId=$activityId)"
}
