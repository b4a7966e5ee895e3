/*
 * Each constant's value is the path segment that S3Helper.getImageHandlerPath places between the
 * size and the photo path.
 */
package com.renlavik.android.logbook.helper

/**
 * How the image handler fits a photo into the asked size: COVER fills it and crops the rest,
 * INSIDE keeps the whole photo within it.
 */
enum class ResizeMethod(val value: String) {
    COVER("cover"),
    INSIDE("inside")
}
