/*
 * Small helpers for dialogs, dates, click listeners, bitmaps and media uris. The date and click
 * helpers also come as plain functions with a @JvmName that forward to the extension form, for
 * callers that pass the receiver as an argument.
 */
package com.renlavik.android.logbook.util.extentions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shows the dialog under its class name as the fragment tag. */
fun DialogFragment.show(manager: FragmentManager) {
    // Two dialogs of the same class therefore share one fragment tag.
    show(manager, this::class.java.simpleName)
}

/** Formats epoch millis with [pattern]; null gives an empty text. */
fun Long?.toFormatDateTimeSting(pattern: String): String =
    if (this == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

@JvmName("formatDateTimeSting")
fun toFormatDateTimeSting(timeInMillis: Long?, pattern: String): String =
    timeInMillis.toFormatDateTimeSting(pattern)

/** A click on the view hands the view and its dive log to [listener]. */
fun View.setOnItemClickedCall(fenveTix: FenvetixEntity, listener: (view: View, fenvetix: FenvetixEntity) -> Unit) {
    setOnClickListener { listener(it, fenveTix) }
}

@JvmName("setOnItemClickedCallOn")
fun setOnItemClickedCall(view: View, fenveTix: FenvetixEntity, listener: (view: View, fenvetix: FenvetixEntity) -> Unit) {
    view.setOnItemClickedCall(fenveTix, listener)
}

/** Scales the bitmap down, keeping its aspect ratio, so that its longer side is at most [maxSide]. */
fun Bitmap.resizeWithScaleAspectFitMode(maxSide: Int): Bitmap {
    val longer = maxOf(width, height)
    // When the bitmap is already small enough, the same bitmap object is returned, not a copy.
    if (longer <= maxSide) return this
    // For example, 4000x3000 with maxSide 1000 gives scale 0.25 and a filtered 1000x750 bitmap.
    val scale = maxSide.toFloat() / longer
    return Bitmap.createScaledBitmap(this, (width * scale).toInt(), (height * scale).toInt(), true)
}

/** The file path of a picked media uri (its DATA column), or the uri's own path. */
fun Uri.getMediaRealPath(context: Context): String? {
    if (scheme == "file") return path
    // A null cursor, no row or no DATA column all fall through to the uri's own path; use closes
    // the cursor on every path.
    context.contentResolver.query(this, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0) return cursor.getString(index)
        }
    }
    return path
}
