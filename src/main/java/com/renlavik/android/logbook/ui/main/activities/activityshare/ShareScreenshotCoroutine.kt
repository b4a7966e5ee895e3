/*
 * Renders a view into an image and opens the system share sheet for it; the class is itself a
 * suspend function taking a CoroutineScope, so it can be passed where such a block is expected.
 * One call raises the fragment's loading flag, draws the layout into a bitmap, writes a PNG into
 * the cache "images" folder, turns the file into a content URI through FileProvider and starts a
 * chooser. Failures go to BackgroundTaskRunnable, and the finally block resets the loading flag
 * either way.
 */
package com.renlavik.android.logbook.ui.main.activities.activityshare

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.renlavik.android.logbook.R
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import ui.activityshare.BackgroundTaskRunnable

/**
 * Renders the layout into a PNG in the cache directory and opens a share chooser for it.
 */
class ShareScreenshotCoroutine(
    val activity: FragmentActivity,
    val layout: ConstraintLayout,
    val fragment: ActivityShareFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The flag is set through runOnUiThread, so it is written on the main thread wherever
            // this block runs.
            activity.runOnUiThread { fragment.viewModel?.isLoading?.value = true }
            // An unmeasured layout has width or height 0, which makes createBitmap throw; that
            // case ends in the catch block.
            val createBitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
            layout.draw(Canvas(createBitmap))

            val cacheIntensities = File(activity.cacheDir, "images")
            cacheIntensities.mkdirs()
            // A random UUID name keeps repeated shares from overwriting each other's file.
            val imageFile = File(cacheIntensities, UUID.randomUUID().toString() + ".png")
            imageFile.createNewFile()
            val fout = FileOutputStream(imageFile)
            // PNG is lossless, so the quality value of 60 does not change the output.
            createBitmap.compress(Bitmap.CompressFormat.PNG, 60, fout)
            fout.close()
            createBitmap.recycle()

            val fileUri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".fileprovider",
                imageFile
            )

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/png"
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            // Without this read grant the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val shareString = fragment.getString(R.string.btn_common_share)
            fragment.startActivity(Intent.createChooser(shareIntent, shareString))
        } catch (e: Exception) {
            activity.runOnUiThread(BackgroundTaskRunnable(fragment, 0, e))
        } finally {
            activity.runOnUiThread { fragment.viewModel?.isLoading?.value = false }
        }
    }
}
