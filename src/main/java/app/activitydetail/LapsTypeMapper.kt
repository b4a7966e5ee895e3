/*
 * Turns a nullable ActivityType input into the unit label for the given lap metric through
 * LapMetric.unitLabel, using the host's environment and language repository.
 */
package app.activitydetail

import model.types.ActivityType
import model.types.LapMetric
import androidx.arch.core.util.Function

class LapsTypeMapper<iin, oout>(
    private val lapsType: LapMetric,
    val host: AbstractDetailViewModel
) : Function<iin, oout> {
    override fun apply(input: iin): oout {
        val type = (input as ActivityType?)
        return LapMetric.unitLabel(
            lapsType,
            type,
            host.environment,
            host.languageRepository
        ) as oout
    }
}
