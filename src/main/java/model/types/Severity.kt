/*
 * Has the code-plus-label shape of the other picker enums; its only constant stores code 0 with
 * the common default label.
 */
package model.types

import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * The severity picker of the activity edit screens (app.gallery.picker.BaseViewModel): a stored
 * integer code and its label. No screen offers a severity other than the unset one.
 */
enum class Severity(
    val serverValue: Int,
    @StringRes val displayStringRes: Int,
) {
    NOT_SELECTED(0, R.string.lbl_common_default);
}
