/*
 * A navigation action that carries activityId under the key activityId; equal ids give equal
 * actions.
 */
package base

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * From the summary to the detail of the activity whose id it carries (the summary's last
 * activity).
 */
data class TextNavDirection(val activityId: String) : NavDirections {

    override fun getActionId(): Int = R.id.action_summaryFragment_to_activityDetailFragment

    override fun getArguments(): Bundle {
        // Builds a new Bundle on each call, so changing one result leaves later ones unaffected.
        val result = Bundle()
        result.putString("activityId", activityId)
        return result
    }
}
