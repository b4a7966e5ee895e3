/*
 * Starts cropping the picked picture. CropFileHandler uploads the resulting file for the same
 * side, and NoOpCallback fills the last callback slot.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import android.net.Uri
import app.ui.listeners.NoOpConsumer

class PictureUriHandler(private val fragment: CertificationAddFragment, private val type: String) : Function1<Uri, Unit> {
    override fun invoke(commandValue: Uri) {
        fragment.cropImage(commandValue, NoOpConsumer, CropFileHandler(fragment, type), NoOpCallback)
    }
}
