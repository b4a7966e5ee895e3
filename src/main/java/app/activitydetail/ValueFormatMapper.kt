/*
 * Parses the activity's minTemperature and formats it as a temperature for the view model's
 * environment. When the entity or the value is null, it returns the localized default label.
 */
package app.activitydetail

import androidx.arch.core.util.Function
import app.background.ConnectionSpecUtils
import app.dive.entity.ActivityEntity
import com.renlavik.android.logbook.R

class ValueFormatMapper<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        return ((input as ActivityEntity?)?.minTemperature?.let {
            formatTemperature(
                ConnectionSpecUtils.parseFloat(it),
                viewModel.environment
            )
        }
            ?: viewModel.languageRepository.getString(R.string.lbl_common_default)) as O?
    }
}
