/*
 * A navigation action that carries a tide id into the editor under the Bundle key tideId.
 */
package tides

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * From the tide list to the tide editor for the tide with this id.
 */
data class TideDetailDirection(val tideId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_tidesFragment_to_tidesEditorFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This key must match the one TidesEditorFragmentArgs.fromBundle reads.
        result.putLong("tideId", tideId)
        return result
    }
}
