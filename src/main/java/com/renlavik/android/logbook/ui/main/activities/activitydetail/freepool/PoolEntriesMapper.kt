/*
 * Gives the yard length-unit label for the current environment. The type input is ignored, so
 * every emission is the same label for the given environment and resources.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool

import app.api.Environment
import app.api.ResourceProvider
import app.device.ui.DepthFormatter
import model.types.ActivityType
import model.types.LengthUnit
import androidx.arch.core.util.Function

class PoolEntriesMapper(private val environment: Environment, private val resources: ResourceProvider) : Function<ActivityType?, Any?> {
    override fun apply(input: ActivityType?): Any? {
        return DepthFormatter.lengthUnitLabel(resources, environment, LengthUnit.YARD)
    }
}
