/*
 * Button listener whose mode flag picks its action. Mode DEFAULT_FLAG emits a one-shot opened sync
 * event into the view model, and any other mode clears the name to an empty string.
 */
package app.mylist.ui

import android.view.View
import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel

class MyListButtonListener(private val fragment: MyListFragment, private val mode: Int) :
    View.OnClickListener {
    companion object {
        const val DEFAULT_FLAG = 0
        const val ALTERNATE_FLAG = 1
    }


    override fun onClick(v: View) {
        when (mode) {
            DEFAULT_FLAG -> {
                // Wrapping the event in Event lets observers treat it as a one-time signal.
                fragment.viewModel.syncEvent.value = Event(MyListViewModel.SyncEvent.OpenedEvent)
            }
            else -> {
                fragment.viewModel.name.value = ""

            }
        }
    }
}
