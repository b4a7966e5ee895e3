/*
 * Starts cropping a picked document. A successful crop goes to CropResultHandler; a cancel posts
 * permissionRequest again, so the fragment reopens gallery access.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

import android.net.Uri

class DocumentUriHandler(
    private val fragment: WatchfaceEditorFragment
) : (Uri) -> Unit {

    override fun invoke(documentUri: Uri) {
        val onSuccess = CropResultHandler(fragment)
        val onCancel = EditorEventEmitter(fragment)

        fragment.cropImage(
            documentUri,
            CropOptionsConfigurer,
            onSuccess,
            onCancel
        )
    }
}
