/*
 * Forwards a dive type chosen in the option sheet to the fragment's view model, if it has been
 * created.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite

import app.model.LoadOptions

class DiveTypeSelectHandler(
    val fragment: AddAppPelsaLinFragment
) : (LoadOptions) -> Unit {
    override fun invoke(item: LoadOptions) {
        fragment.viewModel?.selectDiveType(item)
    }
}
