/*
 * Pairs each dive purpose with a fixed integer code and a string resource. Because the code is
 * written out, reordering the entries leaves the stored values unchanged.
 */
package model

import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * The dive type picked on the free-dive create screen (the dive log's purpose). serverValue is the
 * stored code, displayStringRes its label.
 */
enum class NotesType(
    val serverValue: Int,
    @StringRes val displayStringRes: Int,
) {
    FUN(0, R.string.lbl_actedit_dive_type_fun),
    TRAINING(1, R.string.lbl_actedit_dive_type_training);
}
