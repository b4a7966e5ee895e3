/*
 * Builds the text for locationName from the activity's moveDistance as a length in yards under the
 * current environment. When there is no distance, it returns the lbl_common_default string.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool

import app.api.Environment
import app.api.ResourceProvider
import app.device.ui.DepthFormatter
import app.dive.entity.ActivityEntity
import com.renlavik.android.logbook.R
import model.types.ActivityType
import model.types.LengthUnit
import androidx.arch.core.util.Function

class LocationNameMapper(private val activity: ActivityEntity?, private val environment: Environment, private val resources: ResourceProvider) : Function<ActivityType?, String?> {
    override fun apply(input: ActivityType?): String? {
        // A null activity or a null moveDistance leaves formatted null.
        val formatted = activity?.moveDistance?.let {
            DepthFormatter.formatLengthText(it, environment, LengthUnit.YARD)
        }
        // The default string is looked up on every call, even when the formatted text is used.
        val defaultText = resources.getString(R.string.lbl_common_default)
        return formatted ?: defaultText
    }
}
