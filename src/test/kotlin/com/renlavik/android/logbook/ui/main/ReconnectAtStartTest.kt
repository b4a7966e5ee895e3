/*
 * Pairs the watch through WatchNav, tears the first MainActivity down and drops the link. It then
 * starts the app again and waits for the manager to reconnect on its own. The manager is read from
 * the first activity and watched afterwards, so the check holds only if the later start works
 * through that same instance.
 */
package com.renlavik.android.logbook.ui.main

import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** After the watch was paired, a new start of the app connects to it without the user's action. */
@RunWith(RobolectricTestRunner::class)
class ReconnectAtStartTest {
    @Test
    fun lastWatchConnectsAtTheNextStart() {
        val first = WatchNav.pair()
        val manager = (first.get() as MainActivity).atmosManager
        first.pause().stop().destroy()
        // the app's process ends, and its link to the watch with it
        CoroutineScope(Dispatchers.Main).launch { manager.disconnect(5_000L) }
        WatchNav.idleUntil { !manager.isConnected }
        assertEquals(false, manager.isConnected)
        WatchNav.start()
        // The wait needs both ready and connected, so the address below is read only after the
        // manager reports itself set up.
        WatchNav.idleUntil { manager.isReady.value == true && manager.isConnected }
        assertEquals(WatchNav.watch.address, manager.bluetoothDevice?.address)
        assertEquals(true, manager.isConnected)
        // and the app still knows it as the last watch for the start after this one
        val app = RuntimeEnvironment.getApplication()
        assertEquals(WatchNav.watch.address, app.getSharedPreferences(app.packageName + "_preferences", 0).getString("last.ble.device", ""))
    }
}
