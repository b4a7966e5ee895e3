/*
 * Passes each cropped image file to the view model's upload, tagged with the side given at
 * construction.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

import java.io.File

class CropResultHandler(private val fragment: CertificationEditFragment, private val imageType: String): (File) -> Unit {
    override fun invoke(cropFile: File) {
        fragment.viewModel?.uploadImage(cropFile, imageType)
    }
}
