/*
 * Builds a firmware label from the activity's firmwareVersion by putting a dot after its first
 * character, prefixed by the localized firmware-version text.
 */
package app.activitydetail

import androidx.arch.core.util.Function
import app.dive.entity.ActivityEntity
import com.renlavik.android.logbook.R

class FirmwareVersionMapper<I : Any?, O : Any?>(private val viewModel:AbstractDetailViewModel) : Function<I?, O?> {

    override fun apply(input: I?): O? {
        val firmware = viewModel.languageRepository.getString(R.string.lbl_common_firmware_version)
        // For example, version "123" gives "<label> 1.23", and an empty version gives an empty
        // string.
        return (if ((input as ActivityEntity?)?.firmwareVersion != "") ("$firmware ${input?.firmwareVersion?.substring(
            0,
            1
        )}.${input?.firmwareVersion?.substring(1, input.firmwareVersion!!.length)}") else "") as O?
    }
}
