/*
 * Builds the app's network stack by hand over a real preferences store. It signs up through
 * UserApi against the local backend, stores the token, and reads the user back. It then swaps in
 * an expired token and checks that the reply is reported as failed and that parsing it throws with
 * code 1000403.
 */
package app.api

import android.app.Application
import api.dto.SessionResponse
import app.device.CacheStore
import app.device.HeaderInterceptor
import app.device.PreferencesStore
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renlavik.android.logbook.di.DoubleSerializer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import network.ResponseUtils
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer

/**
 * The app's UserApi, built as AppComponent builds it (providers 2, 0, 14, 8, 9, 10, 7, 11, 6), reaches the
 * replacement server at the api_host address with the token stored in the preferences; an expired
 * token's reply goes through ResponseUtils' error path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceCallTest {

    @Test
    fun storedTokenCallIsReadAndAFailedReplyThrows() = runBlocking {
        // api_host is https://localhost:8443/ and the app has no other address setting.
        val server = BackendServer.start(BackendServer.DEFAULT_PORT)
        BackendServer.installTrust()
        // finally stops the server even when an assertion fails, which frees the fixed port for
        // the next user.
        try {
            val context = RuntimeEnvironment.getApplication()
            // The default shared preferences name, packageName_preferences, opened with mode 0
            // (MODE_PRIVATE), so both stores read and write the same file.
            val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
            val environment = CacheStore(context, preferences)
            val authRepository = PreferencesStore(preferences)

            // The same TLS 1.2 and three-suite restriction as BackendServerTest's client.
            val connectionSpec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build()
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE
            // HeaderInterceptor is added before logging, so the logging interceptor sees the
            // request as HeaderInterceptor left it; level NONE keeps it silent.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .connectionSpecs(listOf(connectionSpec))
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(logging)
                .build()
            // Double values go through DoubleSerializer rather than Gson's default handling.
            val gson = GsonBuilder().registerTypeAdapter(object : TypeToken<Double>() {}.type, DoubleSerializer()).create()
            val retrofit = Retrofit.Builder()
                .baseUrl(environment.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            val users = retrofit.create(UserApi::class.java)

            val session = ResponseUtils.parseBody(users.postSignup("Ann", "ann@example.com", "Secret123", "log"), true) as SessionResponse
            // As SplashViewModel stores a new token; the Authorization value is read back as "Bearer <token>".
            authRepository.setAccessToken(session.token)
            // The !! fails the test at once if signup returned no user id.
            val userId = session.user.userId!!
            // The read reaches the token only through the preferences store, where setAccessToken
            // put it.
            val user = ResponseUtils.parseBody(users.getUsers(authRepository.getBearerToken(), userId), true)!!.user
            assertEquals(userId, user.userId)
            assertEquals("Ann", user.userName)

            val now = System.currentTimeMillis() / 1000
            // Both times lie in the past, two hours and one hour ago, so the stored token has
            // already expired.
            authRepository.setAccessToken(server.mintToken(userId, now - 7200, now - 3600))
            val reply = users.getUsers(authRepository.getBearerToken(), userId)
            // checkResponse reports the 401 as false without throwing; parseBody on the same reply
            // is what throws.
            assertEquals(false, ResponseUtils.checkResponse(reply, false))
            // runCatching keeps the exception as a value so that its type and code can be
            // asserted.
            val error = runCatching { ResponseUtils.parseBody(reply, true) }.exceptionOrNull()
            // Retrofit keeps a 401's envelope in errorBody; the exception carries its code.
            assertTrue("$error", error is app.errors.StringCodeException && error.code == "1000403")
        } finally {
            server.stop()
        }
    }
}
