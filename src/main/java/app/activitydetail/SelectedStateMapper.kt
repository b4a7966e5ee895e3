package app.activitydetail

import androidx.arch.core.util.Function
import app.dive.entity.Activity2

class SelectedStateMapper<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        val next = (input as Activity2?)?.user?.userId

        // True when userId equals displayName; a null input compares null against displayName.
        return (next == viewModel.authRepository.userName) as O?
    }
}
