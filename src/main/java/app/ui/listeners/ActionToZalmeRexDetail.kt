package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Navigation directions that pass activityId to the indoor run detail destination.
 */
data class ActionToZalmeRexDetail(
    val activityId: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_zalmeRexDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("activityId", this.activityId)
            return result
        }
}
