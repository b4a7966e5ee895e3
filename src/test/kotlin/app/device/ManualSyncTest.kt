/*
 * Runs a manual sync end to end against a local backend and an emulated watch. A real user is
 * signed up over HTTPS and a scuba log is written into the watch's memory. The repository then
 * connects to the watch and stores it, and the view model's manualSync reads the logs and uploads
 * them. The result is checked twice: through the view model's download events and through the
 * server's short activity list. All watch and view-model work runs in one coroutine on the main
 * dispatcher, so awaitOnMainLooper must drive Robolectric's paused main looper until it finishes.
 */
package app.device

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.room.Room
import api.dto.SessionResponse
import app.api.DevicesService
import app.api.UserApi
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renlavik.android.logbook.data.AtmosDatabase
import com.renlavik.android.logbook.di.DoubleSerializer
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import network.ResponseUtils
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.TlsVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer
import stubs.watch.Watch
import stubs.watch.WatchRadio

/**
 * The dashboard's manual sync, run from its view model: a dive log in the watch's memory is read block
 * by block through the server's header map and reaches the server's activity log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManualSyncTest {

    /**
     * Advances the main looper by 50 ms of looper time per round, for at most 1200 rounds
     * (rounds++ < 1200 checks 0 to 1199), about 60 s in all; without this, work dispatched to
     * Dispatchers.Main never runs under Robolectric. The 5 ms real sleep lets work on other
     * threads progress between rounds. If the limit is reached first, getCompleted throws
     * IllegalStateException, so a hung sync fails rather than blocks; if the coroutine failed,
     * getCompleted rethrows its exception.
     */
    private fun <T> Deferred<T>.awaitOnMainLooper(): T {
        var rounds = 0
        while (!isCompleted && rounds++ < 1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        return getCompleted()
    }

    @Test
    fun diveLogFromTheWatchReachesTheServer() {
        // The server and installTrust come before any HTTP call below, and the finally block stops
        // the server whatever the outcome.
        val server = BackendServer.start(BackendServer.DEFAULT_PORT)
        BackendServer.installTrust()
        try {
            val context = RuntimeEnvironment.getApplication()
            val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
            val environment = CacheStore(context, preferences)
            val authRepository = PreferencesStore(preferences)
            // The client accepts only TLS 1.2 with these two ECDHE AES-128-GCM suites, so the
            // server must offer one of them or every call fails at the handshake.
            val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256)
                .build()
            // This same client, with HeaderInterceptor on every request, is reused for the direct
            // activity-list request at the end.
            val client = OkHttpClient.Builder().readTimeout(60L, TimeUnit.SECONDS).connectionSpecs(listOf(spec))
                .addInterceptor(HeaderInterceptor()).build()
            val gson = GsonBuilder().registerTypeAdapter(object : TypeToken<Double>() {}.type, DoubleSerializer()).create()
            val retrofit = Retrofit.Builder().baseUrl(environment.getBaseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            val users = retrofit.create(UserApi::class.java)
            // runBlocking runs the signup on the test thread before any looper driving starts; the
            // cast throws ClassCastException if parseBody returns anything other than a
            // SessionResponse.
            val session = runBlocking {
                ResponseUtils.parseBody(users.postSignup("Ann", "ann@example.com", "Secret123", "log"), true) as SessionResponse
            }
            // Storing the token here is what lets the later bearer header, read back from
            // authRepository, belong to this user.
            authRepository.setAccessToken(session.token)

            // One scuba log: header record 0 says mode 1, the log itself starts 10 minutes long, 18.5 m deep; the
            // stand-in's sample free dive stays in slot 1, so two logs are read.
            val watch = WatchRadio.install(Watch("M1-STANDIN", "C0:FF:EE:00:00:01"))
            // Only byte 0 of the header record is set; every other byte of the record stays zero.
            watch.write(Watch.HEADER_ADDR, ByteArray(Watch.HEADER_RECORD).also { it[0] = 1 })
            // Little-endian fields, matching the comment above: 600 at offset 8 is 600 s, the 10
            // minutes, and 1850 at offset 12 becomes the 18.5 m asserted at the end.
            watch.write(Watch.LOG_BASE, ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN)
                .put(0, 1).putInt(4, 1_700_000_000).putInt(8, 600).putShort(12, 1850).array())

            // In-memory, so nothing outlives the test; main-thread queries are allowed so a DAO
            // call made on the looper thread does not trip Room's check.
            val database = Room.inMemoryDatabaseBuilder(context, AtmosDatabase::class.java).allowMainThreadQueries().build()
            // The same instance is passed for both dispatcher parameters of DeviceRepository.
            val dispatchers = CoroutineDispatchers()
            val repository = DeviceRepository(
                environment, AtmosManager(context), users, retrofit.create(DevicesService::class.java),
                CacheFileUtils(context), authRepository, LocaleContextProvider(context, preferences),
                database.userDao(), database.myListDao(), database.pelsaLinDao(), database,
                database.diveComputerDao(), dispatchers, dispatchers
            )

            val viewModel = YourDeviceViewModel(environment, repository, retrofit.create(DevicesService::class.java),
                LocaleContextProvider(context, preferences))
            // As after pairing: the watch is stored for the user and is the last device; the
            // dashboard's binding keeps the current device observed.
            preferences.edit().putString("user.id", session.user.userId).putString("last.ble.device", watch.address).commit()
            // The empty observer is never removed, so currentDevice stays active for the whole
            // test, as the binding's observer would keep it.
            viewModel.currentDevice.observeForever { }
            // The order matters: saveDiveComputer takes the time read by syncTime from the
            // connected watch, and manualSync runs only after the device is stored.
            CoroutineScope(Dispatchers.Main).async {
                repository.connect(watch.address)
                repository.saveDiveComputer(repository.syncTime(), BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address))
                viewModel.manualSync()
            }.awaitOnMainLooper()

            // Two successful downloads are expected, the scuba log plus the sample free dive; the
            // fail event's content is passed as the assertion message, so a failure shows its
            // reason.
            assertEquals(viewModel.downloadLogFailEvent.value?.peekContent(), 2, viewModel.downloadLogSuccessEvent.value?.peekContent())
            // Asks the server directly with the user's bearer token; body!! throws if the response
            // carries no body.
            val list = client.newCall(Request.Builder().url(environment.getBaseUrl() + "api/v1/activities/short")
                .header("Authorization", authRepository.getBearerToken()).build()).execute().body!!.string()
            // The whole list is the assertion message; the uploaded log must carry the 18.5 m
            // depth written as 1850 above.
            assertTrue(list, list.contains("\"max_depth\":18.5"))
        } finally {
            server.stop()
        }
    }
}
