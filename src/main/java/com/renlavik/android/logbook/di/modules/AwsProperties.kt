/*
 * Names for the @Named qualifiers on AwsModule's string inputs. Each value equals its constant's
 * name, and any module that binds the matching String must use the same name.
 */
package com.renlavik.android.logbook.di.modules

object AwsProperties {
    const val BUCKET_CERTIFICATION_PHOTO = "BUCKET_CERTIFICATION_PHOTO"
    const val BUCKET_POST_PHOTO = "BUCKET_POST_PHOTO"
    const val BUCKET_PROFILE_PHOTO = "BUCKET_PROFILE_PHOTO"
    const val CDN_POST_PHOTO = "CDN_POST_PHOTO"
    const val CDN_PROFILE_PHOTO = "CDN_PROFILE_PHOTO"
    const val PHOTO_S3_API = "PHOTO_S3_API"
    const val POOL_ID = "POOL_ID"
    const val REGIONS_NAME = "REGIONS_NAME"
    const val S3_PHOTO_DOMAIN = "S3_PHOTO_DOMAIN"
    const val USER_DEFAULT_IMAGE = "USER_DEFAULT_IMAGE"
}
