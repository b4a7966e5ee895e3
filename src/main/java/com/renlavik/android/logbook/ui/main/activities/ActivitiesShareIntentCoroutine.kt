/*
 * Exports text to a file in the app cache and offers it through the system share sheet. share
 * marks the view model as exporting and writes export.key's bytes to a timestamped file whose
 * extension is export.value. It then wraps the file in a FileProvider content URI and starts a
 * chooser. Any exception becomes a short toast showing its message, and the exporting flag is
 * cleared whether share succeeds or fails.
 */
package com.renlavik.android.logbook.ui.main.activities

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.renlavik.android.logbook.R
import app.model.KeyValue
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ActivitiesShareIntentCoroutine(
    private val activity: FragmentActivity,
    private val export: KeyValue,
    private val fragment: ActivitiesFragment,
) {

    suspend fun share() {
        try {
            // The flag is posted through runOnUiThread so it is set on the main thread, whichever
            // thread share runs on.
            activity.runOnUiThread { fragment.viewModel?.isExporting?.value = true }
            val document = File(activity.cacheDir, "document")
            document.mkdirs()
            val fileName = "Logbook_Export_" + SimpleDateFormat(
                "yyyyMddHHmmss",
                Locale.US
            ).format(Date()) + "." + export.value
            val file = File(document, fileName)
            val outputStream = FileOutputStream(file)
            outputStream.write(export.key.toByteArray())
            outputStream.flush()
            outputStream.close()
            // The authority is the package name plus ".fileprovider". It must match a provider
            // declared for the app whose paths cover the cache document folder; otherwise
            // getUriForFile throws, and the catch block handles it.
            val uri: Uri = FileProvider.getUriForFile(
                activity, activity.packageName + ".fileprovider", file
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/octet-stream"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val chooser =
                Intent.createChooser(intent, fragment.getString(R.string.btn_common_share))
            fragment.startActivity(chooser)
        } catch (e: Exception) {
            activity.runOnUiThread {
                Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
            }
        } finally {
            // This runs after both success and failure, so the exporting flag does not stay set
            // once share returns.
            activity.runOnUiThread { hideSharePending(fragment) }
        }
    }

    companion object {
        /**
         * Clears the pending share flag.
         */
        fun hideSharePending(fragment: ActivitiesFragment) {
            // This does nothing when the fragment has no view model or isExporting is null.
            fragment.viewModel?.isExporting?.value = false
        }
    }
}
