/*
 * Pairs an emulated watch through PairDeviceViewModel.connectDevice and checks what pairing leaves
 * behind. After pairing there must be no error event, the watch's address must be stored as the
 * last BLE device, and a dive computer row must hold the watch's name, serial, firmware and the
 * signed-in user id. No server is started, and the Retrofit instance has only a base URL. The
 * connect and the lookup run in one coroutine on the main dispatcher, which awaitOnMainLooper
 * drives to completion.
 */
package app.device

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.room.Room
import app.api.DevicesService
import app.api.UserApi
import com.polidea.rxandroidble2.RxBleClient
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel
import com.renlavik.android.logbook.data.AtmosDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.watch.Watch
import stubs.watch.WatchRadio
import java.time.Duration

/**
 * Pairing, run from its view model: the picked watch stand-in is connected, read with SyncTime,
 * stored as the user's dive computer and remembered as the last device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairWatchTest {

    /**
     * Gives the main looper 50 ms of time per round for at most 1200 rounds, with a 5 ms real
     * sleep between rounds; getCompleted then throws if the coroutine has not finished, and
     * rethrows its exception if it failed.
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
    fun pairingReadsAndStoresTheWatch() {
        val context = RuntimeEnvironment.getApplication()
        val watch = WatchRadio.install(Watch("M1-STANDIN", "C0:FF:EE:00:00:01"))
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
        // The user id must exist before pairing, because it is asserted as the stored ownerUserId.
        preferences.edit().putString("user.id", "u-1").commit()
        val database = Room.inMemoryDatabaseBuilder(context, AtmosDatabase::class.java).allowMainThreadQueries().build()
        // Only a base URL is set, with no converter or call adapter factory.
        val retrofit = Retrofit.Builder().baseUrl("https://localhost:8443/").build()
        val dispatchers = CoroutineDispatchers()
        val repository = DeviceRepository(
            CacheStore(context, preferences), AtmosManager(context), retrofit.create(UserApi::class.java),
            retrofit.create(DevicesService::class.java), CacheFileUtils(context), PreferencesStore(preferences),
            LocaleContextProvider(context, preferences), database.userDao(), database.myListDao(),
            database.pelsaLinDao(), database, database.diveComputerDao(), dispatchers, dispatchers
        )

        val viewModel = PairDeviceViewModel(CacheStore(context, preferences), RxBleClient.create(context), repository)
        // Resolved through the default adapter by the same address the watch was installed with.
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(watch.address)
        // findDiveComputer runs after connectDevice returns, in the same coroutine, so it sees
        // what pairing stored.
        val stored = CoroutineScope(Dispatchers.Main).async {
            PairDeviceViewModel.connectDevice(viewModel, device)
            repository.findDiveComputer(watch.address)
        }.awaitOnMainLooper()

        // This also passes when no error event was ever posted, since value?. yields null then.
        assertEquals(null, viewModel.errorEvents.value?.peekContent())
        assertEquals(watch.address, preferences.getString("last.ble.device", ""))
        assertEquals("M1-STANDIN", stored?.btName)
        assertEquals(watch.serial, stored?.hardwareSerialNo)
        assertEquals(watch.firmware, stored?.firmwareVersion)
        assertEquals("u-1", stored?.ownerUserId)
    }
}
