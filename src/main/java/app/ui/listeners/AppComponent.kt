/*
 * Holds one lazily built instance for each app-wide dependency and hands them to the Bluetooth
 * state receiver, the application object and two child component builders. Each field wraps a
 * SwitchingProvider id in DoubleCheck, so the first get() runs the matching branch of
 * SwitchingProvider.get() and later calls return that same object. Branches fetch their inputs
 * through other fields, so one request pulls a chain: UserApi (id 5) needs Retrofit (6), which
 * needs Environment (0), OkHttpClient (7) and Gson (11), and OkHttpClient in turn needs ids 8, 9
 * and 10. Nothing is built in the constructor, so field order and id numbers need not match.
 */
package app.ui.listeners

import android.content.Context
import android.content.SharedPreferences
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.CertificationDao
import app.api.CommentsService
import app.api.DevicesService
import app.api.ActivityRepository
import app.api.DiveComputerDao
import app.api.DiveMetricSearchDao
import app.api.DiveSearchDao
import app.api.PelsaLinDao
import app.api.PelsaLinSearchDao
import app.api.DivelogsService
import app.api.Environment
import app.api.ActivitySyncManager
import app.api.FeedbackRepository
import app.api.FeedRepository
import app.api.HealthService
import app.api.ResourceProvider
import app.api.MetadataService
import app.api.MyListDao
import app.api.NotificationsService
import app.api.PoisService
import app.api.SchedulerProvider
import app.api.PelsaLinRepository
import app.api.UserDao
import app.api.UserApi
import app.device.AtmosManager
import app.device.BleNotifier
import app.device.CacheFileUtils
import app.device.CacheStore
import app.device.CoroutineDispatchers
import app.device.DeviceRepository
import app.device.HeaderInterceptor
import app.device.LocaleContextProvider
import app.device.PreferencesStore
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.renlavik.android.logbook.AtmosApplication
import com.renlavik.android.logbook.data.AtmosDatabase
import com.renlavik.android.logbook.di.DoubleSerializer
import com.renlavik.android.logbook.service.BLEStateBroadcastReceiver
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import javax.inject.Provider
import java.util.Collections
import java.util.concurrent.TimeUnit
import com.polidea.rxandroidble2.RxBleClient
import migrations.Migration0To1
import migrations.Migration10To11
import migrations.Migration1To2
import migrations.Migration2To3
import migrations.Migration3To4
import migrations.Migration4To5
import migrations.Migration5To6
import migrations.Migration6To7
import migrations.Migration7To8
import migrations.Migration8To9
import migrations.Migration9To10
import com.google.gson.reflect.TypeToken
import okhttp3.logging.HttpLoggingInterceptor
import androidx.room.Room
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * applicationModule is the only outside input; id 1 reads it to supply the Context that every
 * context-dependent branch starts from.
 */
class AppComponent(@JvmField val applicationModule: ApplicationContextModule) : ComponentBase() {

    /**
     * Refers to this same instance and is passed to the child builders created below.
     */
    @JvmField val appComponent: AppComponent = this

    /**
     * Each provider field is a var that SwitchingProvider reads at every get(), so assigning a new
     * provider changes what dependents built later receive, while instances already cached in
     * other DoubleCheck wrappers keep the old object.
     */
    @JvmField var contextProvider: Provider<Context> = DoubleCheck.provider(SwitchingProvider<Context>(this, 1))
    /**
     * Built by id 2 from the context of id 1, so the first preferences read also fixes the context
     * singleton.
     */
    @JvmField var sharedPreferencesProvider: Provider<SharedPreferences> = DoubleCheck.provider(SwitchingProvider<SharedPreferences>(this, 2))
    /**
     * Typed as Environment but filled by id 0, which returns a CacheStore built from the context
     * and preferences of ids 1 and 2; ids 4, 6, 10, 34, 35 and 36 all read this one object.
     */
    @JvmField var environmentProvider: Provider<Environment> = DoubleCheck.provider(SwitchingProvider<Environment>(this, 0))
    @JvmField var atmosManagerProvider: Provider<AtmosManager> = DoubleCheck.provider(SwitchingProvider<AtmosManager>(this, 3))
    @JvmField var connectionSpecProvider: Provider<ConnectionSpec> = DoubleCheck.provider(SwitchingProvider<ConnectionSpec>(this, 8))
    @JvmField var headerInterceptorProvider: Provider<HeaderInterceptor> = DoubleCheck.provider(SwitchingProvider<HeaderInterceptor>(this, 9))
    @JvmField var httpLoggingInterceptorProvider: Provider<HttpLoggingInterceptor> = DoubleCheck.provider(SwitchingProvider<HttpLoggingInterceptor>(this, 10))
    /**
     * One client for all Retrofit services, built by id 7 from the connection spec, header
     * interceptor and logging interceptor of ids 8 to 10.
     */
    @JvmField var okHttpClientProvider: Provider<OkHttpClient> = DoubleCheck.provider(SwitchingProvider<OkHttpClient>(this, 7))
    @JvmField var gsonProvider: Provider<Gson> = DoubleCheck.provider(SwitchingProvider<Gson>(this, 11))
    /**
     * Id 6 reads Environment, OkHttpClient and Gson, so a first call here builds ids 0, 1, 2 and 7
     * to 11 before returning.
     */
    @JvmField var retrofitProvider: Provider<Retrofit> = DoubleCheck.provider(SwitchingProvider<Retrofit>(this, 6))
    @JvmField var usersServiceProvider: Provider<UserApi> = DoubleCheck.provider(SwitchingProvider<UserApi>(this, 5))
    @JvmField var devicesServiceProvider: Provider<DevicesService> = DoubleCheck.provider(SwitchingProvider<DevicesService>(this, 12))
    @JvmField var cacheFileUtilsProvider: Provider<CacheFileUtils> = DoubleCheck.provider(SwitchingProvider<CacheFileUtils>(this, 13))
    @JvmField var authRepositoryProvider: Provider<AuthRepository> = DoubleCheck.provider(SwitchingProvider<AuthRepository>(this, 14))
    @JvmField var languageRepositoryProvider: Provider<ResourceProvider> = DoubleCheck.provider(SwitchingProvider<ResourceProvider>(this, 15))
    /**
     * Ids 16, 18 to 20, 26, 40, 41, 45 and 46 each call a DAO getter on this one database, so
     * every DAO shares the Room instance opened by id 17.
     */
    @JvmField var atmosDatabaseProvider: Provider<AtmosDatabase> = DoubleCheck.provider(SwitchingProvider<AtmosDatabase>(this, 17))
    @JvmField var userDaoProvider: Provider<UserDao> = DoubleCheck.provider(SwitchingProvider<UserDao>(this, 16))
    @JvmField var myListDaoProvider: Provider<MyListDao> = DoubleCheck.provider(SwitchingProvider<MyListDao>(this, 18))
    @JvmField var pelsaLinDaoProvider: Provider<PelsaLinDao> = DoubleCheck.provider(SwitchingProvider<PelsaLinDao>(this, 19))
    @JvmField var diveComputerDaoProvider: Provider<DiveComputerDao> = DoubleCheck.provider(SwitchingProvider<DiveComputerDao>(this, 20))
    /**
     * Id 22 builds the CoroutineDispatchers instance. Ids 21 and 23 both read it through this
     * field, so SchedulerProvider and ActivityRepository resolve to the same object.
     */
    @JvmField var schedulerDispatcherProviderProvider: Provider<CoroutineDispatchers> = DoubleCheck.provider(SwitchingProvider<CoroutineDispatchers>(this, 22))
    @JvmField var schedulerProviderProvider: Provider<SchedulerProvider> = DoubleCheck.provider(SwitchingProvider<SchedulerProvider>(this, 21))
    @JvmField var dispatcherProviderProvider: Provider<ActivityRepository> = DoubleCheck.provider(SwitchingProvider<ActivityRepository>(this, 23))
    /**
     * Id 4 reads fourteen other providers on its first get(), so this is the widest chain in the
     * component and opens the database, the HTTP stack and the preferences together.
     */
    @JvmField var atmosRepositoryProvider: Provider<DeviceRepository> = DoubleCheck.provider(SwitchingProvider<DeviceRepository>(this, 4))
    @JvmField var bleNotifierProvider: Provider<BleNotifier> = DoubleCheck.provider(SwitchingProvider<BleNotifier>(this, 24))
    @JvmField var notificationsServiceProvider: Provider<NotificationsService> = DoubleCheck.provider(SwitchingProvider<NotificationsService>(this, 25))
    @JvmField var fenveTixDaoProvider: Provider<ActivityDao> = DoubleCheck.provider(SwitchingProvider<ActivityDao>(this, 26))
    @JvmField var exportsServiceProvider: Provider<ActivitySyncManager> = DoubleCheck.provider(SwitchingProvider<ActivitySyncManager>(this, 27))
    @JvmField var divelogsServiceProvider: Provider<DivelogsService> = DoubleCheck.provider(SwitchingProvider<DivelogsService>(this, 28))
    @JvmField var activitiesServiceProvider: Provider<ActivitiesService> = DoubleCheck.provider(SwitchingProvider<ActivitiesService>(this, 29))
    @JvmField var commentsServiceProvider: Provider<CommentsService> = DoubleCheck.provider(SwitchingProvider<CommentsService>(this, 30))
    @JvmField var searchesServiceProvider: Provider<PelsaLinRepository> = DoubleCheck.provider(SwitchingProvider<PelsaLinRepository>(this, 31))
    /**
     * Ids 32 to 37 form the S3 chain: TransferUtility (32) needs the S3 client (33), which needs
     * credentials (34, which reads the Regions value of 35), the Region of 36 and the
     * configuration of 37.
     */
    @JvmField var regionsProvider: Provider<Regions> = DoubleCheck.provider(SwitchingProvider<Regions>(this, 35))
    @JvmField var credentialsProviderProvider: Provider<CognitoCachingCredentialsProvider> = DoubleCheck.provider(SwitchingProvider<CognitoCachingCredentialsProvider>(this, 34))
    @JvmField var regionProvider: Provider<Region> = DoubleCheck.provider(SwitchingProvider<Region>(this, 36))
    @JvmField var clientConfigurationProvider: Provider<ClientConfiguration> = DoubleCheck.provider(SwitchingProvider<ClientConfiguration>(this, 37))
    @JvmField var amazonS3ClientProvider: Provider<AmazonS3Client> = DoubleCheck.provider(SwitchingProvider<AmazonS3Client>(this, 33))
    @JvmField var transferUtilityProvider: Provider<TransferUtility> = DoubleCheck.provider(SwitchingProvider<TransferUtility>(this, 32))
    @JvmField var poisServiceProvider: Provider<PoisService> = DoubleCheck.provider(SwitchingProvider<PoisService>(this, 38))
    @JvmField var metadataServiceProvider: Provider<MetadataService> = DoubleCheck.provider(SwitchingProvider<MetadataService>(this, 39))
    @JvmField var certificationDaoProvider: Provider<CertificationDao> = DoubleCheck.provider(SwitchingProvider<CertificationDao>(this, 40))
    @JvmField var pelsaLinSearchDaoProvider: Provider<PelsaLinSearchDao> = DoubleCheck.provider(SwitchingProvider<PelsaLinSearchDao>(this, 41))
    @JvmField var feedsServiceProvider: Provider<FeedRepository> = DoubleCheck.provider(SwitchingProvider<FeedRepository>(this, 42))
    @JvmField var feedbacksServiceProvider: Provider<FeedbackRepository> = DoubleCheck.provider(SwitchingProvider<FeedbackRepository>(this, 43))
    @JvmField var healthServiceProvider: Provider<HealthService> = DoubleCheck.provider(SwitchingProvider<HealthService>(this, 44))
    @JvmField var diveSearchDaoProvider: Provider<DiveSearchDao> = DoubleCheck.provider(SwitchingProvider<DiveSearchDao>(this, 45))
    @JvmField var diveMetricSearchDaoProvider: Provider<DiveMetricSearchDao> = DoubleCheck.provider(SwitchingProvider<DiveMetricSearchDao>(this, 46))
    /**
     * Id 47 has no dependents in this switch; it is only reached through this field.
     */
    @JvmField var bluetoothDeviceManagerProvider: Provider<RxBleClient> = DoubleCheck.provider(SwitchingProvider<RxBleClient>(this, 47))

    /**
     * Sets the receiver's four fields from the cached singletons, so calling it again assigns the
     * very same objects; the first call can trigger the whole id 4 chain, including opening the
     * database.
     */
    override fun inject(bleStateReceiver: BLEStateBroadcastReceiver) {
        bleStateReceiver.environment = environmentProvider.get()
        bleStateReceiver.deviceRepository = atmosRepositoryProvider.get()
        bleStateReceiver.notificationHelper = bleNotifierProvider.get()
        bleStateReceiver.dispatcherProvider = dispatcherProviderProvider.get()
    }

    /**
     * Only Environment and AtmosManager are set here, so the application object pulls ids 0 to 3
     * and nothing network- or database-related.
     */
    override fun injectApplication(application: AtmosApplication) {
        application.environment = environmentProvider.get()
        application.atmosManager = atmosManagerProvider.get()
    }

    /**
     * Each call returns a new builder that holds this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return UsersComponentBuilder(appComponent)
    }

    /**
     * An empty set supplies no value for this Hilt flag, so Hilt falls back to its default
     * behaviour.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return Collections.emptySet()
    }

    /**
     * Each call returns a new builder that holds this component.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return SearchComponentBuilder(appComponent)
    }

    /**
     * These accessors return the field's current provider at call time, so a reassigned field is
     * picked up by later callers but not by one that already holds the old provider.
     */
    companion object {
        @JvmStatic
        fun providerOfAtmosManager(ds: AppComponent): Provider<AtmosManager> {
            return ds.atmosManagerProvider
        }

        @JvmStatic
        fun providerOfRepository(ds: AppComponent): Provider<DeviceRepository> {
            return ds.atmosRepositoryProvider
        }

        @JvmStatic
        fun providerOfDispatcherProvider(ds: AppComponent): Provider<ActivityRepository> {
            return ds.dispatcherProviderProvider
        }

        @JvmStatic
        fun providerOfDivelogsService(ds: AppComponent): Provider<DivelogsService> {
            return ds.divelogsServiceProvider
        }

        @JvmStatic
        fun providerOfFeedsService(ds: AppComponent): Provider<FeedRepository> {
            return ds.feedsServiceProvider
        }

        @JvmStatic
        fun providerOfMetadataService(ds: AppComponent): Provider<MetadataService> {
            return ds.metadataServiceProvider
        }

        @JvmStatic
        fun providerOfNotificationsService(ds: AppComponent): Provider<NotificationsService> {
            return ds.notificationsServiceProvider
        }

        @JvmStatic
        fun providerOfTransferUtility(ds: AppComponent): Provider<TransferUtility> {
            return ds.transferUtilityProvider
        }

        @JvmStatic
        fun providerOfUsersService(ds: AppComponent): Provider<UserApi> {
            return ds.usersServiceProvider
        }

        @JvmStatic
        fun providerOfActivitiesService(ds: AppComponent): Provider<ActivitiesService> {
            return ds.activitiesServiceProvider
        }

        @JvmStatic
        fun providerOfFenveTixDao(ds: AppComponent): Provider<ActivityDao> {
            return ds.fenveTixDaoProvider
        }

        @JvmStatic
        fun providerOfAuthRepository(ds: AppComponent): Provider<AuthRepository> {
            return ds.authRepositoryProvider
        }

        @JvmStatic
        fun providerOfCertificationDao(ds: AppComponent): Provider<CertificationDao> {
            return ds.certificationDaoProvider
        }

        @JvmStatic
        fun providerOfDevicesService(ds: AppComponent): Provider<DevicesService> {
            return ds.devicesServiceProvider
        }

        @JvmStatic
        fun providerOfEnvironment(ds: AppComponent): Provider<Environment> {
            return ds.environmentProvider
        }

        @JvmStatic
        fun providerOfHealthService(ds: AppComponent): Provider<HealthService> {
            return ds.healthServiceProvider
        }

        @JvmStatic
        fun providerOfLanguageRepository(ds: AppComponent): Provider<ResourceProvider> {
            return ds.languageRepositoryProvider
        }

        @JvmStatic
        fun providerOfPoisService(ds: AppComponent): Provider<PoisService> {
            return ds.poisServiceProvider
        }

        @JvmStatic
        fun providerOfDiveSearchDao(ds: AppComponent): Provider<DiveSearchDao> {
            return ds.diveSearchDaoProvider
        }

        @JvmStatic
        fun providerOfUserDao(ds: AppComponent): Provider<UserDao> {
            return ds.userDaoProvider
        }
    }

    /** Builds the dependency selected by [providerId] from the component's other providers. */
    class SwitchingProvider<T>(@JvmField val component: AppComponent, @JvmField val providerId: Int) : Provider<T> {
        /**
         * Calling get() on a SwitchingProvider directly builds a fresh object every time; only the
         * DoubleCheck wrapper around it makes the result a singleton.
         */
        override fun get(): T{
            // Every branch casts to T without a check, and T is erased, so pairing an id with the
            // wrong field type is not caught here but surfaces as a ClassCastException where the
            // caller uses the value.
            return when (providerId) {
                0 -> {
                     // Reads ids 1 and 2, so a first request for Environment also creates the
                     // context and the preferences.
                     CacheStore(component.contextProvider.get(),component. sharedPreferencesProvider.get())as T
                }

                1 -> {
                     // Dagger's context factory takes the context from the module passed to the
                     // constructor; every other branch that needs a Context goes through this id.
                     ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule) as T
                }

                2 -> {
                     // The file name is derived from the package at call time, and the result is
                     // cached by the field's DoubleCheck.
                     val context = component.contextProvider.get()
                     // "<package>_preferences" is the file the platform uses for default shared
                     // preferences, so the same file is shared with any default-preferences
                     // readers. For example, package "a.b" gives "a.b_preferences".
                     context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE) as T
                }

                3 -> {
                     // Depends only on the context, so it can be built without touching the
                     // network or database stacks.
                     AtmosManager(component.contextProvider.get())as T
                }

                4 -> {

                     // Arguments are read in this order, so the dependencies of each one are built
                     // before the next; for example the database of id 17 is opened by the userDao
                     // argument before atmosDatabaseProvider itself is read and returned from
                     // cache.
                     DeviceRepository(component.environmentProvider.get(),component. atmosManagerProvider.get(),component. usersServiceProvider.get(),component. devicesServiceProvider.get(),component. cacheFileUtilsProvider.get(),component. authRepositoryProvider.get(),component. languageRepositoryProvider.get(),component. userDaoProvider.get(),component. myListDaoProvider.get(),component. pelsaLinDaoProvider.get(),component. atmosDatabaseProvider.get(),component. diveComputerDaoProvider.get(),component. schedulerProviderProvider.get(),component. dispatcherProviderProvider.get())as T
                }

                5 -> {

                     // Every service branch (5, 12, 25, 27 to 31, 38, 39 and 42 to 44) calls
                     // create on the one Retrofit of id 6, so all share its base URL, client and
                     // converters; each create returns a proxy for that interface.
                     component.retrofitProvider.get().create(UserApi::class.java) as T
                }

                6 -> {
                     val environment = component.environmentProvider.get()
                     val okHttpClient = component.okHttpClientProvider.get()
                     val gson = component.gsonProvider.get()
                     val builder = Retrofit.Builder()
                     // Retrofit rejects a base URL whose path does not end in "/", so getBaseUrl()
                     // must keep that form or build() fails for every service.
                     builder.baseUrl(environment.getBaseUrl())
                     builder.client(okHttpClient)
                     // The converter uses the Gson of id 11, so its Double adapter applies both to
                     // request bodies and to parsed responses.
                     builder.addConverterFactory(GsonConverterFactory.create(gson))
                     // create() runs each call on whatever scheduler the returned stream is
                     // subscribed on rather than on a thread chosen by Retrofit.
                     builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                     builder.build() as T
                }

                7 -> {
                     val connectionSpec = component.connectionSpecProvider.get()
                     val headerInterceptor = component.headerInterceptorProvider.get()
                     val httpLoggingInterceptor = component.httpLoggingInterceptorProvider.get()
                     val builder = OkHttpClient.Builder()
                     val unit = TimeUnit.SECONDS
                     // Both timeouts are 60 seconds, matching the 60000 ms socket and connection
                     // timeouts that id 37 gives the S3 client.
                     builder.connectTimeout(60L, unit)
                     builder.readTimeout(60L, unit)
                     // Passing a list with only this spec means no cleartext spec is allowed, so a
                     // plain http base URL fails at request time.
                     builder.connectionSpecs(listOf(connectionSpec))
                     // Interceptors run in the order added, so the logging interceptor sees each
                     // request after HeaderInterceptor has processed it.
                     builder.addInterceptor(headerInterceptor)
                     builder.addInterceptor(httpLoggingInterceptor)
                     builder.build() as T
                }

                8 -> {
                     // Starts from MODERN_TLS and narrows it: the server must accept TLS 1.2 with
                     // one of these three AES-128-GCM suites or the handshake fails.
                     val builder = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                     builder.tlsVersions(TlsVersion.TLS_1_2)
                     builder.cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                     builder.build() as T
                }

                9 -> {
                     // Has no inputs, so it can be built without any other provider.
                     HeaderInterceptor() as T
                }

                10 -> {
                     val environment = component.environmentProvider.get()
                     // The level is chosen once when this singleton is built; changing the
                     // environment flag later has no effect on an already created client.
                     val interceptor = HttpLoggingInterceptor()
                     // Full bodies are logged only when http_logging_enabled is true. Otherwise nothing is
                     // logged, so request and response content stays out of release logs.
                     val level = if (environment.isHttpLoggingEnabled()) {
                         HttpLoggingInterceptor.Level.BODY
                     } else {
                         HttpLoggingInterceptor.Level.NONE
                     }
                     interceptor.level = level
                     interceptor as T
                }

                11 -> {
                     // Gson is immutable once created, so the Double adapter must be registered
                     // before create().
                     val builder = GsonBuilder()
                     // The adapter is registered for the exact type Double. Other types use
                     // Gson's defaults.
                     builder.registerTypeAdapter(object : TypeToken<Double>() {}.type, DoubleSerializer())
                     builder.create() as T
                }

                12 -> {

                     component.retrofitProvider.get().create(DevicesService::class.java) as T
                }

                13 -> {
                     // Depends only on the context; id 4 reads it through cacheFileUtilsProvider.
                     CacheFileUtils(component.contextProvider.get()) as T
                }

                14 -> {

                     // The AuthRepository field is filled with a PreferencesStore on the same
                     // preferences object that ids 0 and 15 receive.
                     PreferencesStore(component.sharedPreferencesProvider.get()) as T
                }

                15 -> {

                     // Shares the context and preferences singletons with ids 0 and 14.
                     LocaleContextProvider(component.contextProvider.get(),component. sharedPreferencesProvider.get()) as T
                }

                16 -> {
                     val userDao = component.atmosDatabaseProvider.get().userDao()
                     // Dagger's check throws a NullPointerException if the database returns null,
                     // so a missing DAO fails here rather than later at the caller; ids 18 to 20,
                     // 26, 40, 41, 45 and 46 apply the same check.
                     Preconditions.checkNotNullFromProvides(userDao)
                     userDao as T
                }

                17 -> {
                     // The file name fixes where data lives; changing it opens a new, empty
                     // database and leaves the old file untouched.
                     val builder = Room.databaseBuilder(component.contextProvider.get(), AtmosDatabase::class.java, "atmos.database")
                     // Room chooses its upgrade path from each migration's start and end versions,
                     // so every step up to the current schema version must be registered here or
                     // opening an older database fails.
                     builder.addMigrations(Migration0To1())
                     builder.addMigrations(Migration1To2())
                     builder.addMigrations(Migration2To3())
                     builder.addMigrations(Migration3To4())
                     builder.addMigrations(Migration4To5())
                     builder.addMigrations(Migration5To6())
                     builder.addMigrations(Migration6To7())
                     builder.addMigrations(Migration7To8())
                     builder.addMigrations(Migration8To9())
                     builder.addMigrations(Migration9To10())
                     builder.addMigrations(Migration10To11())
                     // This turns off Room's main-thread check, so queries on the DAOs from this
                     // database are not rejected when made on the UI thread.
                     builder.allowMainThreadQueries()
                     builder.build() as T
                }

                18 -> {
                     val myListDao = component.atmosDatabaseProvider.get().myListDao()
                     Preconditions.checkNotNullFromProvides(myListDao)
                     myListDao as T
                }

                19 -> {
                     val pelsaLinDao = component.atmosDatabaseProvider.get().pelsaLinDao()
                     Preconditions.checkNotNullFromProvides(pelsaLinDao)
                     pelsaLinDao as T
                }

                20 -> {
                     val diveComputerDao = component.atmosDatabaseProvider.get().diveComputerDao()
                     Preconditions.checkNotNullFromProvides(diveComputerDao)
                     diveComputerDao as T
                }

                21 -> {

                     component.schedulerDispatcherProviderProvider.get() as T
                }

                22 -> {

                     // Has no inputs; ids 21 and 23 both reach this one instance through
                     // schedulerDispatcherProviderProvider.
                     CoroutineDispatchers() as T
                }

                23 -> {

                     component.schedulerDispatcherProviderProvider.get() as T
                }

                24 -> {
                     // Builds the notifier on the context singleton of id 1.
                     component.contextProvider.get().let { BleNotifier(it) }as T
                }

                25 -> {

                     component.retrofitProvider.get().create(NotificationsService::class.java) as T
                }

                26 -> {
                     val activityDao = component.atmosDatabaseProvider.get().activityDao()
                     Preconditions.checkNotNullFromProvides(activityDao)
                     activityDao as T
                }

                27 -> {

                     component.retrofitProvider.get().create(ActivitySyncManager::class.java) as T
                }

                28 -> {

                     component.retrofitProvider.get().create(DivelogsService::class.java) as T
                }

                29 -> {

                     component.retrofitProvider.get().create(ActivitiesService::class.java) as T
                }

                30 -> {

                     component.retrofitProvider.get().create(CommentsService::class.java) as T
                }

                31 -> {

                     component.retrofitProvider.get().create(PelsaLinRepository::class.java) as T
                }

                32 -> {
                     val client = component.amazonS3ClientProvider.get()
                     val context = component.contextProvider.get()
                     // Uses the single S3 client of id 33, so uploads share its credentials,
                     // region and 60-second timeouts.
                     TransferUtility.builder().s3Client(client).context(context.applicationContext).build() as T
                }

                33 -> {

                     // Reads credentials, region and configuration in that order, so id 34 and
                     // therefore id 35 are built before id 36.
                     AmazonS3Client(component.credentialsProviderProvider.get(),component. regionProvider.get(),component. clientConfigurationProvider.get()) as T
                }

                34 -> {
                     val context = component.contextProvider.get()
                     val environment = component.environmentProvider.get()
                     val regions = component.regionsProvider.get()
                     // The identity pool id and region both come from the same Environment object,
                     // so they must describe the same pool or credential requests fail.
                     CognitoCachingCredentialsProvider(context, environment.getIdentityPoolId(), regions) as T
                }

                35 -> {

                     // Regions.fromName throws an IllegalArgumentException for a name it does not
                     // know, so a bad region name fails here on first use of the S3 chain.
                     Regions.fromName(component.environmentProvider.get().getAwsRegionName()) as T
                }

                36 -> {

                     // Reads the same region name as id 35, so the credentials and the S3 client
                     // use matching regions.
                     RegionUtils.getRegion(component.environmentProvider.get().getAwsRegionName()) as T
                }

                37 -> {
                     val configuration = ClientConfiguration()
                     // Both values are milliseconds, so 60000 gives 60 seconds, the same as the
                     // OkHttp timeouts of id 7.
                     configuration.socketTimeout = 60000
                     configuration.connectionTimeout = 60000
                     configuration as T
                }

                38 -> {

                     component.retrofitProvider.get().create(PoisService::class.java) as T
                }

                39 -> {

                     component.retrofitProvider.get().create(MetadataService::class.java) as T
                }

                40 -> {
                     val certificationDao = component.atmosDatabaseProvider.get().certificationDao()
                     Preconditions.checkNotNullFromProvides(certificationDao)
                     certificationDao as T
                }

                41 -> {
                     val pelsaLinSearchDao = component.atmosDatabaseProvider.get().pelsaLinSearchDao()
                     Preconditions.checkNotNullFromProvides(pelsaLinSearchDao)
                     pelsaLinSearchDao as T
                }

                42 -> {

                     component.retrofitProvider.get().create(FeedRepository::class.java) as T
                }

                43 -> {

                     component.retrofitProvider.get().create(FeedbackRepository::class.java) as T
                }

                44 -> {

                     component.retrofitProvider.get().create(HealthService::class.java) as T
                }

                45 -> {
                     val diveSearchDao = component.atmosDatabaseProvider.get().diveSearchDao()
                     Preconditions.checkNotNullFromProvides(diveSearchDao)
                     diveSearchDao as T
                }

                46 -> {
                     val diveMetricSearchDao = component.atmosDatabaseProvider.get().diveMetricSearchDao()
                     Preconditions.checkNotNullFromProvides(diveMetricSearchDao)
                     diveMetricSearchDao as T
                }

                // The client is created once through its field and cached; no other branch reads
                // it.
                47 -> {

                     // RxBleClient.create builds the client on the application context.
                     RxBleClient.create(component.contextProvider.get().applicationContext) as T
                }

                else -> throw AssertionError(providerId)
            }
        }
    }
}
