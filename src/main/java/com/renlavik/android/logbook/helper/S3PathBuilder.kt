/*
 * Joins a subclass's formatted key onto a domain with no separator in between. The CDN domain
 * falls back to the S3 domain when it is empty, and only buildBasePath inserts the bucket and a
 * slash.
 */
package com.renlavik.android.logbook.helper

sealed class S3PathBuilder(
    private val bucket: String,
    private val baseS3Domain: String,
    private val cdnDomain: String
) {
    val bucketName: String
        get() = bucket

    val baseS3: String
        get() = baseS3Domain

    val cdn: String
        get() = if (cdnDomain.isEmpty()) baseS3 else cdnDomain

    abstract fun buildFormattedKey(): String

    fun buildCdnPath(): String = "$cdn${buildFormattedKey()}"

    fun buildS3Path() = "$baseS3${buildFormattedKey()}"

    fun buildBasePath(): String = "$baseS3$bucketName/${buildFormattedKey()}"
}
