/*
 * Ties a binding slot to a fragment's lifecycle through an observer registered when the holder is
 * built.
 */
package app.common

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Holds a binding for a fragment and drops it when the fragment is destroyed, so the views are
 * not kept after that. Reads return null while nothing is held.
 */
class BindingHolder<T : ViewDataBinding>(fragment: Fragment) {

    var binding: T? = null

    init {
        // Registered in init, so it watches the fragment's own lifecycle, not its view lifecycle,
        // and the binding is cleared only on the fragment's destroy.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
    }
}
