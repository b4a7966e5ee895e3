/*
 * Pairs each action state with a button color and a label. `Add` and `Adding` share the same
 * resources, as do `Update` and `Updating`; only `Done` differs from them.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

enum class MyListAction(
    val displayColorRes: Int,
    @StringRes val displayStringRes: Int,
) {
    Add(R.color.btn_primary, R.string.btn_common_add),
    Adding(R.color.btn_primary, R.string.btn_common_add),
    Update(R.color.atmos_aqua, R.string.common_google_play_services_update_button),
    Updating(R.color.atmos_aqua, R.string.common_google_play_services_update_button),
    Done(R.color.atmos_rock_gray_D, R.string.btn_common_done)
}
