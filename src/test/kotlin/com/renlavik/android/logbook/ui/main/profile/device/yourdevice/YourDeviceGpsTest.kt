/*
 * Checks that the dashboard's GPS and weather syncs leave well-formed blocks in the watch's
 * memory. A located phone is set up before the dashboard opens, and then the GPS row is tapped.
 * The test polls the block's first word, then checks the length, the start of the payload and its
 * byte-sum checksum. The weather row is tapped next, and its header's hour count and place name
 * are read back.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.databinding.YourDeviceBinding
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The dashboard's "Sync GPS data" and "Sync weather" fetch u-blox's and weatherapi.com's fixed addresses, which the
 * replacement server answers through its route, and write the ephemeris and the weather block into the watch.
 */
@RunWith(RobolectricTestRunner::class)
class YourDeviceGpsTest {
    /**
     * Reads n little-endian 32-bit words from watch memory at addr. getInt takes a byte offset, so
     * word k is getInt(4 * k).
     */
    private fun ints(addr: Int, n: Int) = ByteBuffer.wrap(WatchNav.watch.read(addr, n * 4)).order(ByteOrder.LITTLE_ENDIAN)

    @Test
    fun gpsDataAndWeatherReachTheWatch() {
        // the phone's position, as the screen's and the application's location services see it
        val located = { c: Context -> shadowOf(c.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled("gps", true)
            simulateLocation(Location("gps").apply { latitude = 25.25; longitude = 121.5 })
        } }
        // The lambda sets up both location services before the dashboard opens, so whichever
        // context the code asks finds an enabled gps provider with a fix; it then hands back the
        // GPS row to tap.
        val dash = WatchNav.open { located(it.root.context); located(RuntimeEnvironment.getApplication()); it.itemSyncGpsData } as YourDeviceFragment
        // M2 ephemeris at 0x02073000: header (magic, expiry, length, checksum), then UBX MGA frames
        WatchNav.idleUntil { ints(0x02073000, 1).getInt(0) == -1437270015 }
        // Word 2, at byte 8, is the payload length; the payload starts after the 16-byte header.
        val length = ints(0x02073000, 3).getInt(8)
        val eph = WatchNav.watch.read(0x02073000 + 16, length)
        assertEquals(listOf(0xB5, 0x62, 0x13), eph.take(3).map { it.toInt() and 0xFF })
        // Word 3, at byte 12, must equal the sum of the payload's bytes taken unsigned.
        assertEquals(ints(0x02073000, 4).getInt(12), eph.sumOf { it.toInt() and 0xFF })
        WatchNav.field<YourDeviceBinding>(dash, "binding").itemSyncWeatherData.performClick()
        // weather at 0x02074000: header (magic, expiry, length, checksum, hours, place name), 16 bytes an hour
        WatchNav.idleUntil { ints(0x02074000, 1).getInt(0) == -1437269247 }
        // Word 4, at byte 16, is the hour count: 72 hours at 16 bytes an hour.
        assertEquals(72, ints(0x02074000, 5).getInt(16))
        // The place name starts at byte 20 and is built from the location with two decimals, so
        // 121.5 shows as 121.50, 17 characters in all.
        assertEquals("Spot 25.25,121.50", String(WatchNav.watch.read(0x02074000 + 20, 17)))
    }
}
