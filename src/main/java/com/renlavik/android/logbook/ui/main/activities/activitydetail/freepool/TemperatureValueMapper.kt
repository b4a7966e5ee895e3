package com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool

import app.api.Environment
import app.dive.entity.ActivityEntity
import app.device.ui.DepthFormatter
import model.types.ActivityType
import model.types.LengthUnit
import androidx.arch.core.util.Function

class TemperatureValueMapper(private val activity: ActivityEntity?, private val environment: Environment) : Function<ActivityType?, Any?> {
    override fun apply(input: ActivityType?): Any? {
        // A null activity or a missing poolSize becomes 0. The activity type input is unused.
        val temperature = activity?.poolSize?.toFloat() ?: 0f
        return DepthFormatter.formatLengthLabel(temperature, environment, LengthUnit.YARD)
    }
}
