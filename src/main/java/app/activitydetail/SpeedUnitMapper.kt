package app.activitydetail

import androidx.arch.core.util.Function
import model.types.ActivityType

class SpeedUnitMapper<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        // Input must be a non-null ActivityType. Only SHALLOW picks its unit from measurementUnit.
        val type = input as ActivityType

        return when(type) {
            ActivityType.FREE_POOL -> {
                if (viewModel.environment.measurementUnit == 1) {
                    "yd/s"
                } else {
                    "m/s"
                }
            }
            else -> speedUnit(viewModel.environment)
        } as O?
    }
}
