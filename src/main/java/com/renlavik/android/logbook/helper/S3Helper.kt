package com.renlavik.android.logbook.helper

/**
 * The app's photo places on S3: the buckets and CDN domains of profile, post and certification
 * photos, and the image handler that serves a photo resized.
 */
class S3Helper private constructor(
    private val s3PhotoDomain: String,
    private val photoS3API: String,
    private val userDefaultImage: String,
    private val profilePhotoBucket: String,
    private val profilePhotoCdn: String,
    private val postPhotoBucket: String,
    private val postPhotoCdn: String,
    val certificationPhotoBucket: String
) {

    fun newProfilePhotoBuilder(): ProfilePhoto =
        ProfilePhoto(profilePhotoBucket, s3PhotoDomain, profilePhotoCdn)

    /**
     * True when the path already points at the post photo bucket or its CDN, i.e. the photo was
     * uploaded before.
     */
    fun certificationBuilder(): CertificationPhoto =
        CertificationPhoto(certificationPhotoBucket, s3PhotoDomain, "")

    fun checkIsPostToS3Photo(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return path.startsWith("$s3PhotoDomain$postPhotoBucket") ||
                (postPhotoCdn.isNotEmpty() && path.startsWith(postPhotoCdn))
    }

    /**
     * The image handler's address of the photo at path resized to width x height; an empty path
     * gives the default user image.
     */
    fun getImageHandlerPath(
        path: String,
        width: Int,
        height: Int,
        method: ResizeMethod = ResizeMethod.COVER
    ): String {
        if (path.isEmpty()) return userDefaultImage
        return "$photoS3API${width}x$height/${method.value}/$path"
    }

    class Builder {
        private var s3PhotoDomain = ""
        private var photoS3API = ""
        private var userDefaultImage = ""
        private var profilePhotoBucket = ""
        private var profilePhotoCdn = ""
        private var postPhotoBucket = ""
        private var postPhotoCdn = ""
        private var certificationPhotoBucket = ""

        fun s3PhotoDomain(domain: String) = apply { s3PhotoDomain = domain }
        fun photoS3API(api: String) = apply { photoS3API = api }
        fun userDefaultImage(image: String) = apply { userDefaultImage = image }
        fun profilePhoto(bucket: String, cdn: String) = apply { profilePhotoBucket = bucket; profilePhotoCdn = cdn }
        fun postPhoto(bucket: String, cdn: String) = apply { postPhotoBucket = bucket; postPhotoCdn = cdn }
        fun certificationPhoto(bucket: String) = apply { certificationPhotoBucket = bucket }

        fun build() = S3Helper(
            s3PhotoDomain, photoS3API, userDefaultImage, profilePhotoBucket, profilePhotoCdn,
            postPhotoBucket, postPhotoCdn, certificationPhotoBucket
        )
    }
}
