/*
 * Each mode carries an integer code written out separately from its ordinal, plus the string
 * resource a picker row shows; SCUBA stores 0 and GAUGE stores 1.
 */
package model.types

import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * The dive mode picked on the scuba create screen: scuba or gauge (bottom timer). serverValue is
 * the stored code, displayStringRes its label.
 */
enum class ActivityMode(
    val serverValue: Int,
    @StringRes val displayStringRes: Int,
) {
    SCUBA(0, R.string.lbl_common_activity_type_scuba),
    GAUGE(1, R.string.lbl_common_activity_type_gauge);
}
