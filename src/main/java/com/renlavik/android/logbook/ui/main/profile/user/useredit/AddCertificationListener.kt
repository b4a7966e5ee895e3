/*
 * Posts a fresh addCertificationEvent each time it is invoked.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import app.ble.Event

/**
 * The certification list's add row: asks the view model to open the add-certification screen.
 */
class AddCertificationListener(private val fragment: UserEditFragment) : () -> Unit {
    override fun invoke() {
        // Posts nothing while the fragment has no view model.
        fragment.viewModel?.addCertificationEvent?.value = Event(Unit)
    }
}
