/*
 * Passes the activity's description and the view model environment through a0_2.l. When the entity
 * or its description is null, it returns the localized default label instead.
 */
package app.activitydetail

import androidx.arch.core.util.Function
import app.dive.entity.ActivityEntity
import com.renlavik.android.logbook.R

class NullableTextMapper<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        return ((input as ActivityEntity?)?.description?.let { kotlin.jvm.internal.a0_2.l(it, viewModel.environment) }
            ?: viewModel.languageRepository.getString(R.string.lbl_common_default)) as O?
    }
}
