package app.ui.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Navigation directions that pass activityId to the board detail destination.
 */
data class ActionToBoardDetail(
    val activityId: String
) : NavDirections {
    override val actionId: Int = R.id.action_to_boardDetail

    /**
     * A new Bundle is built on every read, so callers may change it freely.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("activityId", this.activityId)
            return result
        }
}
