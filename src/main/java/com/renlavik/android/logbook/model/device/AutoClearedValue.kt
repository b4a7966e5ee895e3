/*
 * Holds a value behind a read-only Fragment property and drops it when the Fragment's lifecycle
 * reaches ON_DESTROY. The owner writes the value through _value and reads it through the delegate,
 * so a read before any write or after destroy fails.
 */
package com.renlavik.android.logbook.model.device

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value holder that automatically clears the reference when the Fragment is destroyed.
 */
class AutoClearedValue<T : Any>(
    fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Stays null until the owner assigns it; set back to null on destroy.
     */
    var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Unbinding and detaching the lifecycle owner before dropping the reference
                // releases the binding's views and observers.
                clearMemReferences(_value as ViewDataBinding?)
                _value = null
            }

            private fun clearMemReferences(binding: ViewDataBinding?) {
                binding?.let {
                    it.unbind()
                    it.setLifecycleOwner(null)
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // checkNotNull throws IllegalStateException with this message whenever _value is null.
        return checkNotNull(_value) {
            "should never call auto-cleared-value get when it might not be available"
        }
    }

}
