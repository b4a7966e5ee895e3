package app.activitydetail

import androidx.arch.core.util.Function
import app.background.ConnectionSpecUtils
import app.dive.entity.ActivityEntity

class LengthFormatMapper<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        return (input as ActivityEntity?)?.lengthText?.let {
            // With measurementUnit 1 (imperial), "100" becomes "39"; any other unit returns the text unchanged.
            if (viewModel.environment.measurementUnit == 1) {
                // centimetres to inches
                String.format("%.0f", ConnectionSpecUtils.parseFloat(it) * 0.39370078f)
            } else it.toString()
        } as O?
    }
}
