/*
 * Adapts a plain (Any?) -> Unit function into an androidx Observer so it can be registered on
 * LiveData. In every branch of kind, the value reaches the handler unchanged.
 */
package gartevio

import androidx.lifecycle.Observer
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment

// Forwards every LiveData update to the wrapped handler
class FilterObserverDispatcher(
    private val kind: Int,
    private val handler: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> { handler(data) }
            1 -> { val default = app.mylist.ui.MyListClickListener.DEFAULT_FLAG; handler(data) }
            else -> { handler(data) }
        }
    }
}
