package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Navigation directions that pass activityId to the ski detail destination.
 */
data class ActionToNorroTra(
    val activityId: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_norroTra

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("activityId", this.activityId)
            return result
        }
}
