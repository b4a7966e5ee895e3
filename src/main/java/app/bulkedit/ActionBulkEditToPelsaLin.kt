/*
 * Navigation action from the bulk edit screen to the PelsaLin screen, packing an optional query
 * and GPS location string into the Bundle under the keys the destination reads.
 */
package app.bulkedit

import android.os.Bundle
import com.renlavik.android.logbook.R
import androidx.navigation.NavDirections

data class ActionBulkEditToPelsaLin(
    @JvmField val query: String?,
    @JvmField val gpsLocation: String?,
) : NavDirections {

    private val actionId = R.id.action_bulkEditFragment_to_activityPelsaLinFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null value is still stored, as a null entry, so both keys are always present.
        result.putString("query", this.query)
        result.putString("gpsLocation", this.gpsLocation)
        return result
    }

    override fun getActionId(): Int = actionId

    override fun toString(): String =
        "ActionBulkEditFragmentToActivityPelsaLinFragment(query=$query, gpsLocation=$gpsLocation)"
}
