/*
 * Writes the parsed longitude into the fragment's view model after every edit; the other two
 * callbacks do nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite

import android.text.Editable
import android.text.TextWatcher

/**
 * Typing in the longitude field (et_lon_content): the typed degrees become the view model's longitude (null while the text is
 * not a number).
 */
class DescriptionWatcher(private val fragment: AddAppPelsaLinFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Skips when the fragment has no view model. Example: "151.25" sets 151.25, while an empty
        // field or "-" sets null.
        fragment.viewModel?.longitude?.value = s?.toString()?.toDoubleOrNull()
    }
}
