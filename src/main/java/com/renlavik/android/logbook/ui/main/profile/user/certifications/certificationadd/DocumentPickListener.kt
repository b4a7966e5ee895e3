/*
 * Copies a picked document into a cache file and uploads it for its side. If copying or starting
 * the upload throws, the exception is passed straight to the fragment's error observer as an
 * Event.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import android.net.Uri
import app.ble.Event

class DocumentPickListener(private val fragment: CertificationAddFragment, private val type: String) : Function1<Uri, Unit> {
    override fun invoke(commandValue: Uri) {
        try {
            val file = fragment.copyUriToCacheFile(commandValue)
            fragment.viewModel?.upload(file, type)
        } catch (e: Exception) {
            // The observer is called directly, so the error is handled at once, on this thread.
            fragment.errorEvent.onChanged(Event(e))
        }
    }
}
