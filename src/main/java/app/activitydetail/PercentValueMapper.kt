/*
 * Divides the parsed pressure by percentValue taken as a fraction, then formats the result with
 * formatPercent.
 */
package app.activitydetail

import androidx.arch.core.util.Function
import app.background.ConnectionSpecUtils
import app.dive.entity.ActivityEntity

class PercentValueMapper<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        val pressure = (input as ActivityEntity?)?.pressure?.let {
            val pValue = ConnectionSpecUtils.parseFloat(it)
            // For example, pressure "50" with percentValue 25 gives 50 / 0.25 = 200. A null
            // entity, pressure or percentValue leaves the value null, which reaches formatPercent
            // as the string "null".
            val percent = input.percentValue?.div(100f) ?: return@let null
            pValue / percent
        }

        return formatPercent(pressure.toString(), viewModel.environment) as O?
    }
}
