/*
 * Supplies a no-argument callback whose invoke body is empty, so calling it does nothing.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

internal object CropFileHandler : () -> Unit {
    override fun invoke() {

    }
}
