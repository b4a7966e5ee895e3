/*
 * Turns a tapped item into a certificationDetailEvent that carries the item's id.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import app.ble.Event
import app.model.CertificationItem

/**
 * A tapped certification opens its detail; rows without an id (headers, the add row) open nothing.
 */
class CertificationClickListener(private val fragment: UserEditFragment) : (CertificationItem) -> Unit {
    override fun invoke(item: CertificationItem) {
        val certificationId = item.certificationId ?: return
        // Also posts nothing while the fragment has no view model.
        fragment.viewModel?.certificationDetailEvent?.value = Event(certificationId)
    }
}
