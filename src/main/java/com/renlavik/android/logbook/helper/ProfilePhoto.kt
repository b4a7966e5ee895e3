/*
 * Builds the key of one profile photo, set by chained calls of userId and fileName.
 */
package com.renlavik.android.logbook.helper

/**
 * The S3 place of one profile photo: profile/<user id>/<file name>.jpg in the profile bucket.
 */
class ProfilePhoto(
    bucket: String,
    baseS3Domain: String,
    cdnDomain: String
) : S3PathBuilder(bucket, baseS3Domain, cdnDomain) {
    private var fileName: String = ""
    private var userId: String = ""

    fun fileName(fileName: String): ProfilePhoto = apply { this.fileName = fileName }

    fun userId(userId: String): ProfilePhoto = apply { this.userId = userId }

    /**
     * For user u1 and file avatar, this gives profile/u1/avatar.jpg.
     */
    override fun buildFormattedKey(): String = "profile/$userId/$fileName.jpg"
}
