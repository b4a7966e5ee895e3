/*
 * Builds the key of one certification photo. Callers set userId and fileName by chained calls,
 * then call path for the full address, which comes from S3PathBuilder's buildS3Path.
 */
package com.renlavik.android.logbook.helper

/**
 * The S3 place of one certification card photo: certification/<user id>/<file name>.jpg in the
 * certification photo bucket (served straight from S3, no CDN).
 */
class CertificationPhoto(
    bucket: String,
    baseS3Domain: String,
    cdnDomain: String
) : S3PathBuilder(bucket, baseS3Domain, cdnDomain) {
    private var fileName: String = ""
    private var userId: String = ""

    fun fileName(fileName: String): CertificationPhoto = apply { this.fileName = fileName }

    fun userId(userId: String): CertificationPhoto = apply { this.userId = userId }

    /**
     * The photo's full S3 address, the path stored in the certification detail.
     */
    fun path(): String = buildS3Path()

    /**
     * Unset parts stay empty, so a missing userId gives certification//name.jpg. fileName is
     * passed without an extension because .jpg is added here.
     */
    override fun buildFormattedKey(): String = "certification/$userId/$fileName.jpg"
}
