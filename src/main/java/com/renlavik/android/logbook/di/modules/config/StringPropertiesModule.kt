/*
 * Turns the single ConfigMap binding into one @Named String binding per configuration key. A class
 * can then inject a plain string, such as the server URL, without depending on ConfigMap. Each
 * provider reads exactly the key it is named by, so whichever ConfigMap the component binds
 * decides every value. None of these providers is scoped, so dagger repeats the lookup each time a
 * named string is injected. With ProductionConfigMap, that lookup is a map read.
 */
package com.renlavik.android.logbook.di.modules.config

import com.renlavik.android.logbook.di.modules.AwsProperties
import com.renlavik.android.logbook.di.modules.DataSourceProperties
import com.renlavik.android.logbook.di.modules.RepositoryProperties
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** Binds each named string of the older component to its value in the ConfigMap. */
@Module
object StringPropertiesModule {

    @Provides
    @Named(AwsProperties.REGIONS_NAME)
    fun provideRegionsName(config: ConfigMap): String = config[AwsProperties.REGIONS_NAME]

    @Provides
    @Named(AwsProperties.POOL_ID)
    fun providePoolId(config: ConfigMap): String = config[AwsProperties.POOL_ID]

    @Provides
    @Named(AwsProperties.S3_PHOTO_DOMAIN)
    fun provideS3PhotoDomain(config: ConfigMap): String = config[AwsProperties.S3_PHOTO_DOMAIN]

    @Provides
    @Named(AwsProperties.BUCKET_PROFILE_PHOTO)
    fun provideBucketProfilePhoto(config: ConfigMap): String = config[AwsProperties.BUCKET_PROFILE_PHOTO]

    @Provides
    @Named(AwsProperties.CDN_PROFILE_PHOTO)
    fun provideCdnProfilePhoto(config: ConfigMap): String = config[AwsProperties.CDN_PROFILE_PHOTO]

    @Provides
    @Named(AwsProperties.BUCKET_POST_PHOTO)
    fun provideBucketPostPhoto(config: ConfigMap): String = config[AwsProperties.BUCKET_POST_PHOTO]

    @Provides
    @Named(AwsProperties.CDN_POST_PHOTO)
    fun provideCdnPostPhoto(config: ConfigMap): String = config[AwsProperties.CDN_POST_PHOTO]

    @Provides
    @Named(AwsProperties.PHOTO_S3_API)
    fun providePhotoS3Api(config: ConfigMap): String = config[AwsProperties.PHOTO_S3_API]

    @Provides
    @Named(AwsProperties.USER_DEFAULT_IMAGE)
    fun provideUserDefaultImage(config: ConfigMap): String = config[AwsProperties.USER_DEFAULT_IMAGE]

    @Provides
    @Named(AwsProperties.BUCKET_CERTIFICATION_PHOTO)
    fun provideBucketCertificationPhoto(config: ConfigMap): String = config[AwsProperties.BUCKET_CERTIFICATION_PHOTO]

    /**
     * The database names come from the same map as the network settings, so every configuration is
     * changed in one place.
     */
    @Provides
    @Named(DataSourceProperties.SOCIAL_DB_NAME)
    fun provideSocialDbName(config: ConfigMap): String = config[DataSourceProperties.SOCIAL_DB_NAME]

    @Provides
    @Named(DataSourceProperties.META_DB_NAME)
    fun provideMetaDbName(config: ConfigMap): String = config[DataSourceProperties.META_DB_NAME]

    @Provides
    @Named(DataSourceProperties.META_SECURE)
    fun provideMetaSecure(config: ConfigMap): String = config[DataSourceProperties.META_SECURE]

    @Provides
    @Named(DataSourceProperties.SERVER_URL)
    fun provideServerUrl(config: ConfigMap): String = config[DataSourceProperties.SERVER_URL]

    /**
     * Like the others, this provider has no fallback of its own and passes on whatever the config
     * returns.
     */
    @Provides
    @Named(RepositoryProperties.UBX_TOKEN)
    fun provideUbxToken(config: ConfigMap): String = config[RepositoryProperties.UBX_TOKEN]
}
