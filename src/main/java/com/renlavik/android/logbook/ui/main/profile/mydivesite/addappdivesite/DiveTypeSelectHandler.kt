package com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite

import model.DiveSiteListItem

class DiveTypeSelectHandler(
    val fragment: AddAppPelsaLinFragment
) : (DiveSiteListItem) -> Unit {
    /**
     * Forwards the picked item to the fragment's view model; nothing happens if viewModel is still
     * null.
     */
    override fun invoke(item: DiveSiteListItem) {
        fragment.viewModel?.selectDiveType(item)
    }
}
