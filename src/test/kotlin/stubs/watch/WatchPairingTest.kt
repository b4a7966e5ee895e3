package stubs.watch

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.api.DevicesService
import app.api.UserApi
import app.device.AtmosManager
import app.device.CacheFileUtils
import app.device.CacheStore
import app.device.CoroutineDispatchers
import app.device.DeviceRepository
import app.device.LocaleContextProvider
import app.device.PreferencesStore
import com.polidea.rxandroidble2.RxBleClient
import com.renlavik.android.logbook.data.AtmosDatabase
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Pairing with the watch stand-in: the pair screen's scan finds it, connects, reads and stores its device info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchPairingTest {
    @Test
    fun pairScreenFindsConnectsAndStoresTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val watch = WatchRadio.install(Watch())
        // wired as the app's injection component (app/ui/listeners/AppComponent) does, with the database in memory
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
        val environment = CacheStore(app, prefs)
        val retrofit = Retrofit.Builder().baseUrl(environment.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val db = Room.inMemoryDatabaseBuilder(app, AtmosDatabase::class.java).allowMainThreadQueries().build()
        val dispatchers = CoroutineDispatchers()
        val repository = DeviceRepository(environment, AtmosManager(app), retrofit.create(UserApi::class.java),
            retrofit.create(DevicesService::class.java), CacheFileUtils(app), PreferencesStore(prefs), LocaleContextProvider(app, prefs),
            db.userDao(), db.myListDao(), db.pelsaLinDao(), db, db.diveComputerDao(), dispatchers, dispatchers)
        val model = PairDeviceViewModel(environment, RxBleClient.create(app), repository)

        model.onStateChanged(RxBleClient.State.READY)
        settle { model.scanResults.value.orEmpty().isNotEmpty() }
        val found = model.scanResults.value.orEmpty().single { it.macAddress == watch.address }

        val pairing = GlobalScope.async(Dispatchers.Main) {
            PairDeviceViewModel.connectDevice(model, found.bluetoothDevice)
            repository.findDiveComputer(watch.address)
        }
        settle { pairing.isCompleted }
        val stored = pairing.getCompleted()
        assertEquals("pairing error: ${model.errorEvents.value?.value}", listOf(watch.name, "00012345", "1100", "M1"),
            listOf(stored?.btName, stored?.hardwareSerialNo, stored?.firmwareVersion, stored?.model))
    }

    /** Runs the main looper until done; real time passes too (the BLE library times service discovery with a Timer). */
    private fun settle(done: () -> Boolean) {
        var n = 0
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        } while (!done() && ++n < 400)
    }
}
