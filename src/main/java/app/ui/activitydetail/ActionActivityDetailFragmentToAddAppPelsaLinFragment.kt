/*
 * Navigation action that carries a dive type and a map coordinate to the add-dive-site screen as a
 * Bundle.
 */
package app.ui.activitydetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * From an activity's detail to adding a dive site at a point of its map. The bundle keys are the
 * argument names AddAppPelsaLinFragmentArgs reads.
 */
data class ActionActivityDetailFragmentToAddAppPelsaLinFragment(
    val diveType: String?,
    val latitude: Float,
    val longitude: Float
) : NavDirections {
    override fun getActionId(): Int = R.id.action_activityDetailFragment_to_addAppPelsaLinFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null diveType is stored as a null string under its key; the coordinates go in
        // unchanged as floats.
        result.putString("diveType", diveType)
        result.putFloat("latitude", latitude)
        result.putFloat("longitude", longitude)
        return result
    }
}
