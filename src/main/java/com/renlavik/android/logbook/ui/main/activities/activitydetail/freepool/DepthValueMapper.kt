package com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool

import app.api.Environment
import app.dive.entity.ActivityEntity
import app.device.ui.DepthFormatter
import model.types.ActivityType
import model.types.LengthUnit
import androidx.arch.core.util.Function

class DepthValueMapper(private val activity: ActivityEntity?, private val environment: Environment) : Function<ActivityType?, Any?> {
    override fun apply(input: ActivityType?): Any? {
        // A null activity or a missing poolSize becomes 0 before formatting. The activity type
        // input is ignored.
        val depth = activity?.poolSize?.toFloat() ?: 0f
        return DepthFormatter.formatLength(depth, environment, LengthUnit.YARD)
    }
}
