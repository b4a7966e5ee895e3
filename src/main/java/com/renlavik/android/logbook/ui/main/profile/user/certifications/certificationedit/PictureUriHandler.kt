/*
 * Takes a picture Uri and passes it to the fragment's cropImage. Along with it go a no-op
 * consumer, a CropResultHandler bound to the same fragment and imageType, and the empty
 * CropFileHandler.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

import android.net.Uri
import app.ui.listeners.NoOpConsumer

internal class PictureUriHandler(
    private val fragment: CertificationEditFragment,
    private val imageType: String,
) : (Uri) -> Unit {

    override fun invoke(pictureUri: Uri) {
        fragment.cropImage(
            pictureUri,
            NoOpConsumer,
            CropResultHandler(fragment, imageType),
            CropFileHandler
        )
    }
}
