/*
 * Pairs the action R.id.action_to_zalmeRexDetail with the activity id. Each navigation gets a new
 * Bundle whose only key is activityId.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionToZalmeRexDetail(
    val activityId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_zalmeRexDetail

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }
}
