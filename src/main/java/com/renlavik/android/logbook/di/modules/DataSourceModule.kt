/*
 * Wires the data layer into Dagger: it binds scheduler, dispatcher and greenDAO interfaces to
 * concrete classes and provides singleton Gson, preferences, two databases, the HTTP stack, a BLE
 * client and Mapbox. The HTTP providers form a chain: the header and logging interceptors feed
 * provideOkHttpClient, and that client plus the shared Gson feed provideRetrofit. Database names,
 * the meta secure value and the server URL are not built here; the graph must supply them as
 * Strings qualified with the DataSourceProperties names.
 */
package com.renlavik.android.logbook.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.preference.PreferenceManager

import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.database.createSocialDb
import com.renlavik.android.logbook.model.database.greendao.GreenDaoProvider
import com.renlavik.android.logbook.model.database.greendao.MetaDb
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.impl.ApplicationSchedulerProvider
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.mapbox.mapboxsdk.Mapbox
import com.polidea.rxandroidble2.RxBleClient

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.internal.userAgent
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import xlet.android.librares.kotlin.utils.network.interceptor.HeaderInterceptor

@Module
abstract class DataSourceModule {
    @Binds
    abstract fun bindSchedulerProvider(applicationSchedulerProvider: ApplicationSchedulerProvider): SchedulerProvider

    /**
     * ApplicationSchedulerProvider is bound to both SchedulerProvider and DispatcherProvider, so
     * Rx code and coroutine code get their threads from the same class.
     */
    @Binds
    abstract fun bindDispatcherProvider(applicationSchedulerProvider: ApplicationSchedulerProvider): DispatcherProvider

    @Binds
    abstract fun bindGreenDaoProvider(metaDb: MetaDb): GreenDaoProvider

    @Module
    companion object {
        @Singleton
        @JvmStatic
        @Provides
        fun provideCustomGson(): Gson {
            return Gson()
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideSocialDb(
            @ApplicationContext context: Context,
            @Named(DataSourceProperties.SOCIAL_DB_NAME) socialDbName: String
        ): SocialDb {
            return createSocialDb(context, socialDbName)
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideMetaDb(
            @ApplicationContext context: Context,
            @Named(DataSourceProperties.META_DB_NAME) dbName: String,
            @Named(DataSourceProperties.META_SECURE) secure: String,
        ): MetaDb {
            // Because of bindGreenDaoProvider, any request for GreenDaoProvider resolves to this
            // singleton MetaDb.
            return MetaDb(context, dbName, secure)
        }

        /**
         * HTTPS is restricted to TLS 1.2 with three AES-128-GCM suites, and
         * ConnectionSpec.CLEARTEXT is also listed so plain http URLs still connect. Application
         * interceptors run in the order they are added, so the header interceptor runs before the
         * logging one and the log would show its headers. Stetho is a network interceptor, so it
         * sees requests as sent on the wire. Connect and read each time out after 60 seconds,
         * while write keeps OkHttp's default.
         */
        @Singleton
        @JvmStatic
        @Provides
        fun provideOkHttpClient(
            headerInterceptor: HeaderInterceptor,
            httpLoggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient {
            // Prepare tls for api
            val spec = ConnectionSpec
                .Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
                )
                .build()

            // Prepare okhttp
            return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .connectionSpecs(Arrays.asList(spec, ConnectionSpec.CLEARTEXT))
                .build()
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideRetrofit(
            okHttpClient: OkHttpClient,
            gson: Gson,
            @Named(DataSourceProperties.SERVER_URL) url: String
        ): Retrofit {
            // Retrofit.baseUrl rejects a URL whose path does not end in a slash, so SERVER_URL
            // must look like .../api/ rather than .../api. Responses are parsed with the shared
            // singleton Gson, and calls may return RxJava 2 types.
            return Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
            val interceptor = HttpLoggingInterceptor()
            // At Level.NONE this interceptor logs nothing, even though provideOkHttpClient still
            // adds it to the chain.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            return interceptor
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideHeaderInterceptor(): HeaderInterceptor {
            // This is a singleton, so Accept-Language is fixed to the default locale at first
            // injection. The agent reads Atmos/2.5.7 (com.renlavik.android.logbook; Build/987;
            // Android <release>; <model> Build/<display>) <OkHttp agent>, and Locale.US keeps the
            // %d digits ASCII.
            return HeaderInterceptor.Builder()
                .setUserAgent(
                    String.format(
                        Locale.US, "Atmos/%s (%s; Build/%d; Android %s; %s Build/%s) %s",
                        "2.5.7", "com.renlavik.android.logbook", 987,
                        Build.VERSION.RELEASE, Build.MODEL, Build.DISPLAY, userAgent
                    )
                )
                .setHeader("AppVersion", "2.5.7")
                .setHeader("Accept-Language", Locale.getDefault().toLanguageTag())
                .build()
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideRxBleClient(@ApplicationContext context: Context): RxBleClient {
            return RxBleClient.create(context)
        }

        @Singleton
        @JvmStatic
        @Provides
        fun provideMapbox(@ApplicationContext context: Context): Mapbox {
            // Set mapbox token
            return Mapbox.getInstance(
                context,
                "YOUR_MAPBOX_ACCESS_TOKEN"
            )
        }
    }
}
