package com.renlavik.android.logbook.ui.main

import android.location.Location
import android.location.LocationManager
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.watch.Watch
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The paired watch asks on its own while MainActivity is in front: for the weather (the block reaches its memory), for a sync (its log reaches the server). */
@RunWith(RobolectricTestRunner::class)
class WatchRequestTest {
    @Test
    fun weatherAndSyncRequestsFromTheWatch() {
        val main = WatchNav.pair().get()
        // the phone's position, as the activity's and the application's location services see it
        for (c in listOf(main, RuntimeEnvironment.getApplication())) shadowOf(c.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled("gps", true)
            simulateLocation(Location("gps").apply { latitude = 25.25; longitude = 121.5 })
        }
        WatchNav.watch.request(Watch.REQUEST_WEATHER)
        // weather at 0x02074000: header (magic, expiry, length, checksum, hours, place name), 16 bytes an hour
        val header = { ByteBuffer.wrap(WatchNav.watch.read(0x02074000, 20)).order(ByteOrder.LITTLE_ENDIAN) }
        WatchNav.idleUntil { header().getInt(0) == -1437269247 }
        assertEquals(72, header().getInt(16))
        assertEquals("Spot 25.25,121.50", String(WatchNav.watch.read(0x02074000 + 20, 17)))
        // then, the upload over (while a long transfer holds the gate the app ignores a sync request), it asks for a
        // sync: its run (7.2 km) and its ride (18 km), each record uploaded on its own, reach the server's activity log
        WatchNav.idleUntil { (main as MainActivity).atmosManager.readyForWrite }
        WatchNav.watch.request(Watch.REQUEST_SYNC)
        WatchNav.idleUntil { WatchNav.get("activities/short").let { it.contains("\"move_distance\":7200") && it.contains("\"move_distance\":18000") } }
        assertTrue(WatchNav.get("activities/short").let { it.contains("\"move_distance\":7200") && it.contains("\"move_distance\":18000") })
        // asked again within two hours of the last upload, the app skips it and keeps that upload's time
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LastSyncWeatherTime", 0)
        val hourAgo = (System.currentTimeMillis() / 1000).toInt() - 3600
        prefs.edit().putInt("LastSyncWeatherTime", hourAgo).commit()
        WatchNav.watch.request(Watch.REQUEST_WEATHER)
        tickUntil(100) { prefs.getInt("LastSyncWeatherTime", 0) != hourAgo }
        assertEquals(hourAgo, prefs.getInt("LastSyncWeatherTime", 0))
    }
}
