/*
 * A zero-argument callback whose invoke does nothing, for callers that require one.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

object NoOpCallback : Function0<Unit> {
    override fun invoke() {
    }
}
