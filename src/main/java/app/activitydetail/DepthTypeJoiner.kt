/*
 * Joins the localized display names of a list of DepthOrHrType modes with " + " between them. An
 * empty list gives "N/A".
 */
package app.activitydetail

import androidx.arch.core.util.Function
import com.renlavik.android.logbook.util.constants.DepthOrHrType

class DepthTypeJoiner<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        var curr = ""

        (input as List<DepthOrHrType>).forEach { mode ->
            curr += viewModel.languageRepository.getString(mode.displayStringRes) + " + "
        }

        // This removes the trailing " + ", which is three characters. For example, [A, B] builds
        // "A + B + " and returns "A + B".
        return (if (curr == "") "N/A" else curr.substring(0, curr.length - 3)) as O?
    }
}
