/*
 * Describes one navigation action to the dive-site search screen and carries the search text and
 * the position as bundle strings.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Opens the dive-site search from a create screen with the typed query and the position
 * ("longitude,latitude") to search around.
 */
data class DiveSiteSearch(
    val query: String?,
    val gpsLocation: String?
) : NavDirections {

    override fun getActionId(): Int = R.id.activityPelsaLinFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both keys are always written, so a null query or position arrives as a key that holds
        // null, not as a missing key.
        result.putString("query", query)
        result.putString("gpsLocation", gpsLocation)
        return result
    }
}
