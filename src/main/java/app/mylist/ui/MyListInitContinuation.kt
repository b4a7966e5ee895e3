/*
 * Loads the remote device data, then waits for the first value from the devices LiveData and runs
 * a sync only if that value is true.
 */
package app.mylist.ui

import androidx.lifecycle.asFlow
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel
import kotlinx.coroutines.flow.first

private suspend fun myListInitContinuation(model: MyListViewModel) =
    with(model) {
        deviceRepository.remote.load()
        // first() suspends until the LiveData emits, so the check uses the state after load() has
        // returned.
        val shouldSync =
            deviceRepository.devices.asFlow().first()

        // sync only when the repository reports true after loading
        if (shouldSync) {
            performSync()
        }

    }
