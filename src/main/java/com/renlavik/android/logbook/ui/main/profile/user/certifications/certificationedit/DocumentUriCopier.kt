/*
 * Copies a picked document's content into a new random-named file under the cache "images" folder,
 * then hands that file to the view model's upload for the given side. A missing context, resolver
 * or stream ends quietly; exceptions while opening or writing are sent to the fragment's
 * errorEvent and stop before any upload.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

import android.net.Uri
import app.ble.Event
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class DocumentUriCopier(private val fragment: CertificationEditFragment, private val imageType: String) : (Uri) -> Unit {
    override fun invoke(documentUri: Uri) {
        val inputStream = try {
            val context = fragment.context ?: return

            val contentResolver = context.contentResolver ?: return
            contentResolver.openInputStream(documentUri) ?: return
        } catch (e: Exception) {
            fragment.errorEvent.onChanged(Event(e))
            return
        }

        val directory = File(fragment.context?.cacheDir, "images").apply { mkdirs() }
        val file = File(directory, UUID.randomUUID().toString()).apply { createNewFile() }

        val fileOutputStream = try {
            FileOutputStream(file, false)
        } catch (e: Exception) {
            fragment.errorEvent.onChanged(Event(e))
            return
        }
        try {
            // readBytes loads the whole document into memory before writing it.
            fileOutputStream.write(inputStream.readBytes())
        } catch (e: Exception) {
            fragment.errorEvent.onChanged(Event(e))
            return
        } finally {
            fileOutputStream.close()
            inputStream.close()
        }

        fragment.viewModel?.uploadImage(file, imageType)
    }
}
