/*
 * Checks the reconnect path after the link to the paired watch is lost. The paired service is set
 * up, the manager disconnects, and an ACL-disconnected broadcast is sent for the watch. The notice
 * with id 99 must show the disconnected text just under 2 s later. After the 2 s mark the watch
 * must be ready again and the notice must show the connected text.
 */
package com.renlavik.android.logbook.service

import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import com.renlavik.android.logbook.AtmosApplication
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** When the paired watch drops, the notice says so and 2 s later the app connects to it again. */
@RunWith(RobolectricTestRunner::class)
class BLEStateBroadcastReceiverTest {
    @Test
    fun disconnectedWatchIsReconnected() {
        val service = pairedService()
        val manager = AtmosApplication.instance.atmosManager
        // Disconnect runs on the main dispatcher; idleUntil waits until isReadyLive is false, so
        // the broadcast below arrives with the link already down.
        CoroutineScope(Dispatchers.Main).launch { manager.disconnect(5_000L) }
        idleUntil { manager.isReadyLive.value == false }
        val notice = { shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(99)
            ?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() }
        service.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(WatchNav.watch.address)))
        // 1900 ms stays just under the 2 s delay, so the notice must still read disconnected and
        // isReadyLive must still be false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals("Mission2: " + service.getString(R.string.lbl_device_state_disconnected), notice())
        assertEquals(false, manager.isReadyLive.value)
        // These 100 ms reach the 2 s mark; idleUntil then waits until both the ready flag and the
        // notice text report the connection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        idleUntil { manager.isReadyLive.value == true && notice()!!.endsWith(service.getString(R.string.lbl_device_state_connected)) }
        assertEquals("Mission2: " + service.getString(R.string.lbl_device_state_connected), notice())
    }
}
