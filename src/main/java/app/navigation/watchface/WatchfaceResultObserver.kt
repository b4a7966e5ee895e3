/*
 * Callback that turns a picked IndexedItem into a one-shot Event holding its position and sets
 * that Event on the fragment's typeSelectedEvent.
 */
package app.navigation.watchface

import app.ble.Event
import app.model.IndexedItem
import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceFragment

class WatchfaceResultObserver(private val fragment: WatchfaceFragment) : (IndexedItem) -> Unit {

    override fun invoke(result: IndexedItem) {
        fragment.viewModel.typeSelectedEvent.value = Event(result.position)
    }
}
