/*
 * Yields true when the activity's user id equals the signed-in user id from authRepository. A null
 * entity or user compares null against that id.
 */
package app.activitydetail

import androidx.arch.core.util.Function
import app.dive.entity.ActivityEntity

class SelectedStateMapper<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        val next = (input as ActivityEntity?)?.user?.userId

        return (next == viewModel.authRepository.userId) as O?
    }
}
