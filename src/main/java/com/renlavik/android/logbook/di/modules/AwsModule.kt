/*
 * Builds the AWS part of the singleton graph from named strings. A region name becomes Regions,
 * which together with the pool id and app context yields a caching Cognito credentials provider.
 * That provider, exposed under its base type, feeds the S3 client, and that client backs
 * TransferUtility. S3Helper is assembled on its own from the bucket, CDN and domain strings.
 */
package com.renlavik.android.logbook.di.modules

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.helper.S3Helper
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class AwsModule {

    /**
     * Requests for CognitoCredentialsProvider get the singleton caching provider, so the S3 client
     * shares it.
     */
    @Binds
    abstract fun bindCognitoCredentialsProvider(
        provider: CognitoCachingCredentialsProvider
    ): CognitoCredentialsProvider

    @Module
    companion object {

        @Provides
        @JvmStatic
        @Singleton
        fun provideRegions(
            @Named(AwsProperties.REGIONS_NAME) regionsName: String
        ): Regions {
            // An unknown region name makes the SDK throw here, which fails the first lookup of
            // anything built on Regions.
            return Regions.fromName(regionsName)
        }

        @Provides
        @JvmStatic
        @Singleton
        fun provideCredentialsProvider(
            @ApplicationContext context: Context,
            @Named(AwsProperties.POOL_ID) poolId: String,
            regions: Regions
        ): CognitoCachingCredentialsProvider {
            // applicationContext is passed so the cached provider keeps a context that lives as
            // long as the app.
            return CognitoCachingCredentialsProvider(
                context.applicationContext,
                poolId,
                regions
            )
        }

        @Provides
        @JvmStatic
        @Singleton
        fun provideS3Client(
            credentialsProvider: CognitoCredentialsProvider,
            regions: Regions
        ): AmazonS3Client {
            val clientConfiguration = ClientConfiguration().apply {
                // One minute, which is 60000 ms, fits in the Int the SDK configuration takes for
                // both timeouts.
                connectionTimeout = TimeUnit.MINUTES.toMillis(1).toInt()
                socketTimeout = TimeUnit.MINUTES.toMillis(1).toInt()
            }
            // The cast selects the SDK constructor that takes a credentials provider and a client
            // configuration.
            return AmazonS3Client(
                credentialsProvider as AWSCredentialsProvider,
                clientConfiguration
            ).apply {
                // Points the client at the same region the credentials provider was built with.
                setRegion(Region.getRegion(regions))
            }
        }

        @Provides
        @JvmStatic
        @Singleton
        fun provideTransferUtility(
            s3Client: AmazonS3Client,
            @ApplicationContext context: Context
        ): TransferUtility {
            // Wraps the shared singleton S3 client, so transfers use its timeouts, region and
            // credentials.
            return TransferUtility.builder()
                .s3Client(s3Client)
                .context(context.applicationContext)
                .build()
        }

        @Provides
        @JvmStatic
        @Singleton
        fun provideS3Helper(
            @Named(AwsProperties.S3_PHOTO_DOMAIN) s3PhotoDomain: String,
            @Named(AwsProperties.BUCKET_PROFILE_PHOTO) profilePhotoBucket: String,
            @Named(AwsProperties.CDN_PROFILE_PHOTO) profilePhotoCdn: String,
            @Named(AwsProperties.BUCKET_POST_PHOTO) postPhotoBucket: String,
            @Named(AwsProperties.CDN_POST_PHOTO) postPhotoCdn: String,
            @Named(AwsProperties.PHOTO_S3_API) photoS3API: String,
            @Named(AwsProperties.USER_DEFAULT_IMAGE) userDefaultImage: String,
            @Named(AwsProperties.BUCKET_CERTIFICATION_PHOTO) certificationPhotoBucket: String
        ): S3Helper {
            // Each bucket is paired with its CDN where one is given, while certification photos
            // get only a bucket.
            return S3Helper.Builder()
                .s3PhotoDomain(s3PhotoDomain)
                .photoS3API(photoS3API)
                .userDefaultImage(userDefaultImage)
                .profilePhoto(profilePhotoBucket, profilePhotoCdn)
                .postPhoto(postPhotoBucket, postPhotoCdn)
                .certificationPhoto(certificationPhotoBucket)
                .build()
        }
    }
}
