/*
 * Returns null when the resource yields no drawable. Otherwise the ARGB_8888 bitmap keeps the
 * drawable's transparent areas.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Marker icon from a drawable resource (vector or not): the drawable is drawn at its intrinsic
 * size into a bitmap, since the map takes bitmap icons only.
 */
fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
    val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below 1. Such a
    // drawable is drawn into a 1×1 bitmap.
    val width = drawable.intrinsicWidth.coerceAtLeast(1)
    val height = drawable.intrinsicHeight.coerceAtLeast(1)
    drawable.setBounds(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
