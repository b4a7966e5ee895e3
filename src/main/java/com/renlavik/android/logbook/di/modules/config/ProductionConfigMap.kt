/*
 * Answers ConfigMap lookups from one fixed map built with each instance. Every provider in
 * StringPropertiesModule reads the same values from it.
 */
package com.renlavik.android.logbook.di.modules.config

import com.renlavik.android.logbook.di.modules.AwsProperties
import com.renlavik.android.logbook.di.modules.DataSourceProperties
import com.renlavik.android.logbook.di.modules.RepositoryProperties
import javax.inject.Inject

/**
 * The production configuration set, bound by ProductionConfigModule. The server is the
 * replacement server on this machine (as the api_host resource of the current app); the
 * storage names are plain placeholders. An unknown key gives an empty string.
 */
class ProductionConfigMap @Inject constructor() : ConfigMap {

    /**
     * The keys are the property constants themselves, so a key spelt any other way finds no entry.
     * The server, photo domain and photo API addresses share one host. Each CDN address is that
     * host followed by its bucket name.
     */
    private val values = mapOf(
        DataSourceProperties.SERVER_URL to "https://localhost:8443/",
        DataSourceProperties.SOCIAL_DB_NAME to "social.database",
        DataSourceProperties.META_DB_NAME to "meta.database",
        DataSourceProperties.META_SECURE to "",
        RepositoryProperties.UBX_TOKEN to "",
        AwsProperties.REGIONS_NAME to "us-east-1",
        AwsProperties.POOL_ID to "",
        AwsProperties.S3_PHOTO_DOMAIN to "https://localhost:8443/",
        AwsProperties.BUCKET_PROFILE_PHOTO to "profile-photo",
        AwsProperties.CDN_PROFILE_PHOTO to "https://localhost:8443/profile-photo/",
        AwsProperties.BUCKET_POST_PHOTO to "post-photo",
        AwsProperties.CDN_POST_PHOTO to "https://localhost:8443/post-photo/",
        AwsProperties.BUCKET_CERTIFICATION_PHOTO to "certification-photo",
        AwsProperties.PHOTO_S3_API to "https://localhost:8443/",
        AwsProperties.USER_DEFAULT_IMAGE to ""
    )

    /**
     * A missing key falls through the elvis operator to a value instead of throwing, so a lookup
     * never fails.
     */
    override fun get(key: String): String = values[key] ?: ""
}
