package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Navigation directions that pass activityId to the indoor swim detail destination.
 */
data class ActionToSwimIndoorDetail(
    val activityId: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_swimIndoorDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("activityId", this.activityId)
            return result
        }
}
