/*
 * Builds the key of one post photo. The three setters return this for chaining and may be called
 * in any order before the key is read.
 */
package com.renlavik.android.logbook.helper

/**
 * The S3 place of one dive log (post) photo: post/<user id>/<dive log id>/<file name>.jpg in the
 * post photo bucket.
 */
class PostPhoto(
    bucket: String,
    baseS3Domain: String,
    cdnDomain: String
) : S3PathBuilder(bucket, baseS3Domain, cdnDomain) {
    private var fileName: String = ""
    private var userId: String = ""
    private var processId: String = ""

    fun fileName(fileName: String): PostPhoto = apply { this.fileName = fileName }

    fun userId(userId: String): PostPhoto = apply { this.userId = userId }

    /** The dive log the photo belongs to. */
    fun processId(processId: String): PostPhoto = apply { this.processId = processId }

    /**
     * For user u1, dive log 42 and file a, this gives post/u1/42/a.jpg. An unset part leaves an
     * empty path segment.
     */
    override fun buildFormattedKey(): String = "post/$userId/$processId/$fileName.jpg"
}
