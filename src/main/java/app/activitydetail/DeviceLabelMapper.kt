/*
 * Maps an Activity2 input to a label: its pelsaLinAddress passed with the host environment to
 * a0_2.l when present, otherwise the host's default-label string.
 */
package app.activitydetail

import com.renlavik.android.logbook.R
import androidx.arch.core.util.Function
import v2.Activity2

class DeviceLabelMapper<iin, oout>(val host: AbstractDetailViewModel) :
    Function<iin, oout> {
    override fun apply(input: iin): oout {
        return (input as Activity2?).let {
            val address = it?.pelsaLinAddress
            if (address != null) {
                kotlin.jvm.internal.a0_2.l(address, host.environment)
            } else {
                host.languageRepository.getString(R.string.lbl_common_default)
            }
        } as oout
    }
}
