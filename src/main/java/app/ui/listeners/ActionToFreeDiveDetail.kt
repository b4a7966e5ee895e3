/*
 * Navigation step along R.id.action_to_freeDiveDetail. The destination finds the id as the String
 * argument activityId in the bundle from getArguments.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionToFreeDiveDetail(
    val activityId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_freeDiveDetail

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }
}
