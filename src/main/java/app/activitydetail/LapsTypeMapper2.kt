/*
 * Maps an ActivityType to the unit label for the LapMetric fixed at construction, using the view
 * model's environment and language repository. A null input, or one that is not an ActivityType,
 * throws.
 */
package app.activitydetail

import androidx.arch.core.util.Function
import model.types.ActivityType
import model.types.LapMetric

class LapsTypeMapper2<I : Any?, O : Any?>(
    private val lapsType: LapMetric,
    private val viewModel:AbstractDetailViewModel
) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        return LapMetric.unitLabel(
            lapsType,
            input as ActivityType,
            viewModel.environment,
            viewModel.languageRepository
        ) as O?
    }
}
