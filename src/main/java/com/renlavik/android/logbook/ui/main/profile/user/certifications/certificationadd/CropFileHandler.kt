/*
 * Sends a cropped image file to the view model's upload for the side given at construction.
 * Nothing happens if the fragment has no view model.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd

import java.io.File

class CropFileHandler(private val fragment: CertificationAddFragment, private val type: String) : Function1<File, Unit> {
    override fun invoke(commandValue: File) {
        fragment.viewModel?.upload(commandValue, type)
    }
}
