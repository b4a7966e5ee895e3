/*
 * Describes one NavController step: the action R.id.action_to_boardDetail plus a fresh Bundle that
 * holds activityId under that same key.
 */
package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

data class ActionToBoardDetail(
    val activityId: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_boardDetail

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }
}
