/*
 * Keeps the signed-in user's id and bearer token, builds the Retrofit endpoints that send that
 * token, and handles login, token refresh and logout. The user id lives in shared preferences; a
 * preference listener and pullSharedPreference copy it into userIdSubject and load the matching
 * stored token into tokenSubject. The authenticated OkHttp client gets this instance as the
 * CredentialHandler for both AuthInterceptor and RefreshJwtAuthenticator, which reach the
 * credential, createCall and saveNewCredential members defined here. Login saves the token and
 * then the user, which writes the id; logout empties the token, removes the id and wipes the local
 * databases.
 */
package com.renlavik.android.logbook.manager

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.core.content.edit

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.endpoint.CommentEndPoint
import com.renlavik.android.logbook.api.endpoint.DeviceEndpoint
import com.renlavik.android.logbook.api.endpoint.FenveTixEndPoint
import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.api.endpoint.FeedEndpoint
import com.renlavik.android.logbook.api.endpoint.MetadataEndpoint
import com.renlavik.android.logbook.api.endpoint.NotificationEndPoint
import com.renlavik.android.logbook.api.endpoint.PoisEndPoint
import com.renlavik.android.logbook.api.endpoint.SearchEndPoint
import com.renlavik.android.logbook.api.endpoint.TokenlessEndpoint
import com.renlavik.android.logbook.api.endpoint.UserEndpoint
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.database.greendao.MetaDb
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity
import com.renlavik.android.logbook.model.dto.entity.TokenEntity
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.response.user.TokenResponse
import com.renlavik.android.logbook.model.dto.response.user.UserDataContainer
import com.renlavik.android.logbook.model.vo.FullUser
import com.renlavik.android.logbook.model.vo.Token
import com.renlavik.android.logbook.ui.main.devices.pelsalin.clearMapboxSearchHistory
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.google.gson.GsonBuilder

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

import xlet.android.librares.kotlin.utils.network.ApiTokenContainer
import xlet.android.librares.kotlin.utils.network.BearerCredential
import xlet.android.librares.kotlin.utils.network.interceptor.AuthInterceptor
import xlet.android.librares.kotlin.utils.network.interceptor.CredentialHandler
import xlet.android.librares.kotlin.utils.network.interceptor.RefreshJwtAuthenticator

/**
 * Single instance shared by every caller, so the token and user id subjects are one app-wide
 * session state.
 */
@Singleton
class TokenManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val socialDb: SocialDb,
    private val metaDb: MetaDb,
    private val atmosManager: AtmosManager,
    baseOkHttpClient: OkHttpClient,
    baseRetrofit: Retrofit,
    private val sharedPreferences: SharedPreferences
) : EndpointProvider,
    CredentialHandler<TokenResponse> {
    private val tokenDao = socialDb.tokenDao()
    private val userDao = socialDb.userDao()
    private val certificationDetailDao = socialDb.certificationDetailDao()

    /**
     * Latest token for the session; credential reads its current value, so whatever is pushed here
     * is what the next request sends.
     */
    private val tokenSubject = BehaviorSubject.create<Token>()
    /**
     * Current user id, where an empty string means nobody is signed in.
     */
    override val userIdSubject = BehaviorSubject.create<String>()

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; only a
     * change to the current user id key reloads the session.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        when (key) {
            KEY_CURRENT_USER_ID -> pullSharedPreference()
        }
    }

    private val _tokenlessEndpoint: TokenlessEndpoint
    private val authedRetrofit: Retrofit

    /**
     * Must be set before logout runs, because logout calls it directly and an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var httpForbidden: () -> Unit

    /**
     * Sets what runs when the server refuses the session (HTTP 403).
     */
    @JvmName("setHttpForbiddenAction")
    fun setHttpForbidden(action: () -> Unit) {
        httpForbidden = action
    }

    init {
        // Seeds both subjects so their values are non-null before preferences are read;
        // pullSharedPreference then emits nothing if the stored id is also empty.
        userIdSubject.onNext("")
        tokenSubject.onNext(EMPTY_TOKEN)

        // Built on the base Retrofit, so token refresh calls skip AuthInterceptor and the
        // authenticator.
        _tokenlessEndpoint = baseRetrofit.create(TokenlessEndpoint::class.java)

        // Copies the base client's settings and adds the token interceptor and the refresh
        // authenticator on top.
        val okHttpBuilder = baseOkHttpClient.newBuilder()
            .addInterceptor(
                AuthInterceptor(this)
            )
            .authenticator(
                RefreshJwtAuthenticator(this)
            )
        val retrofitBuilder = baseRetrofit.newBuilder()
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().setLenient().create()
                )
            )
        // Reordering moves the logging interceptor after AuthInterceptor, so it logs the request
        // as that interceptor leaves it.
        authedRetrofit = retrofitBuilder.client(okHttpBuilder.reOrderInterceptors().build()).build()

        userIdSubject.subscribe()
        tokenSubject.subscribe()

        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener)

        pullSharedPreference()
    }

    companion object {
        const val KEY_CURRENT_USER_ID = "key.current.user.id"
        val EMPTY_TOKEN = TokenEntity.newInstance("")
    }

    private val currentUserId: String
        get() = userIdSubject.value ?: ""

    /**
     * Does nothing when the stored id equals the current one, e.g. when the listener fires because
     * saveUser rewrote the same id.
     */
    private fun pullSharedPreference() {
        val newId = sharedPreferences.getString(KEY_CURRENT_USER_ID, "") ?: ""
        if (newId != currentUserId) {
            userIdSubject.onNext(newId)
            if (TextUtils.isEmpty(newId)) {
                tokenSubject.onNext(EMPTY_TOKEN)
            } else {
                // The token loads asynchronously on the database dispatcher, so until it arrives
                // tokenSubject still holds the previous token while userIdSubject already has the
                // new id.
                GlobalScope.launch(dispatcherProvider.database()) {
                    tokenDao.getTokenById(newId).await().let {
                        tokenSubject.onNext(it)
                    }
                }
            }
        }
    }

    // Moves the HttpLoggingInterceptor to the end of the interceptor chain.
    private fun OkHttpClient.Builder.reOrderInterceptors(): OkHttpClient.Builder {
        // Example: interceptors [A, Logging, B] become [A, B, Logging]; with no logging
        // interceptor the list is left unchanged.
        val index = interceptors().indexOfFirst {
            it is HttpLoggingInterceptor
        }
        if (index != -1) {
            interceptors().add(
                interceptors().removeAt(index)
            )
        }
        return this
    }

    override val credential: BearerCredential get() {
        return tokenSubject.value ?: EMPTY_TOKEN
    }

    /**
     * Refresh goes through the tokenless endpoint, passing the old token string.
     */
    override fun createCall(oldToken: String): Single<RxResponse<TokenResponse>> {
        return _tokenlessEndpoint.refreshToken(oldToken)
    }

    override val tokenlessEndpoint get() = _tokenlessEndpoint

    /**
     * Every access calls Retrofit.create again, so each read returns a new proxy that shares
     * authedRetrofit's client.
     */
    override val userEndpoint get() = createWebService<UserEndpoint>(authedRetrofit)

    override val deviceEndpoint get() = createWebService<DeviceEndpoint>(authedRetrofit)

    override val metadataEndpoint get() = createWebService<MetadataEndpoint>(authedRetrofit)

    override val fenveTixEndPoint get() = createWebService<FenveTixEndPoint>(authedRetrofit)

    override val feedEndPoint get() = createWebService<FeedEndpoint>(authedRetrofit)

    override val searchEndPoint get() = createWebService<SearchEndPoint>(authedRetrofit)

    override val poisEndPoint get() = createWebService<PoisEndPoint>(authedRetrofit)

    override val commentEndPoint get() = createWebService<CommentEndPoint>(authedRetrofit)

    override val notificationEndPoint get() = createWebService<NotificationEndPoint>(authedRetrofit)

    override fun saveNewCredential(token: BearerCredential) {
        // Credentials of any other BearerCredential type are ignored. EMPTY_TOKEN is published to
        // clear the session, but it is never written to the DAO.
        if (token is TokenEntity) {
            Timber.d("saveNewCredential")
            tokenSubject.onNext(token)
            if (token != EMPTY_TOKEN) tokenDao.insert(token)
        }
    }

    internal fun saveUser(
        userMe: FullUser
    ) {
        // If no entity can be built from the user, it returns before writing the id, so no session
        // switch happens.
        val user = UserEntity.newInstance(userMe) ?: return
        // Writing the id fires the preference listener, which looks the token up by this id;
        // getLoginTask stores the token first so that lookup can find it.
        sharedPreferences.edit {
            putString(KEY_CURRENT_USER_ID, userMe.id)
        }
        userDao.insert(user)

        // Stores one certification row per detail, keyed by the user's id.
        userMe.certificationDetails.forEach {
            val certificationDetailEntity = CertificationDetailEntity.newInstance(userMe.id, it)
            certificationDetailDao.insert(certificationDetailEntity)
        }
    }

    override fun logout() {
        runCatching {
            getLogoutJob()
        }.onSuccess {
            httpForbidden()
            Timber.d("Logout complete")
        }
    }

    /**
     * Returns the stored token count.
     */
    fun tryDbUpgrade(): Single<Int> = tokenDao.getTokenCount()

    fun isUserLogin(): Boolean {
        val userId = currentUserId
        Timber.d("user Id: %s", userId)
        return !TextUtils.isEmpty(userId)
    }

    /**
     * Completes only after both saves have finished on the database dispatcher.
     */
    fun getLoginTask(
        tokenContainer: ApiTokenContainer,
        userContainer: UserDataContainer
    ) = Completable.create { emitter ->
        GlobalScope.launch {
            val job = launch(dispatcherProvider.database()) {
                saveNewCredential(TokenEntity.newInstance(tokenContainer.token))
                saveUser(userContainer.userData)
            }
            job.join()
            emitter.onComplete()
        }
    }

    /**
     * Starts the logout (clears the stored user and token).
     */
    val logoutJob: Job
        /**
         * Each read of this property launches a new logout job.
         */
        @JvmName("logoutJob") get() = getLogoutJob()

    fun getLogoutJob(): Job = GlobalScope.launch(dispatcherProvider.database()) {
        // The token is emptied first so later requests stop carrying the old one.
        tokenSubject.onNext(EMPTY_TOKEN)
        val editor = sharedPreferences.edit()
        // Removing the id with commit fires the listener, which emits an empty id and EMPTY_TOKEN.
        editor.remove(KEY_CURRENT_USER_ID).commit()

        metaDb.clearAllTables()
        socialDb.deleteLocalDB()
        context.clearMapboxSearchHistory()
        // Clears every remaining key in this preferences file after the tables are wiped.
        editor.clear().commit()

        try {
            // Exceptions from disconnecting are caught, so they cannot fail the logout job.
            atmosManager.disconnect()
        } catch (e: Exception) {
        }
    }

    /**
     * Suspends through each social DAO call in turn on the caller's dispatcher.
     */
    private suspend fun SocialDb.deleteLocalDB() {
        userDao().deleteAllUser()
        userStatisticsDao().deleteUserStatistics()
        fenvetixDao().getAllDiveLogs()
        newFenveTixDao().deleteAllFenveTix()
        newCommentDao().deleteAllComment()
        myListDao().deleteAllMyLists()
        pelsaLinDao().deleteAllDiveSites()
    }

    /**
     * Reified T lets callers name only the endpoint interface, which is passed to Retrofit.create
     * as a class.
     */
    private inline fun <reified T> createWebService(retrofit: Retrofit): T {
        return retrofit.create(T::class.java)
    }
}
