package com.renlavik.android.logbook.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Creates a [ReadWriteProperty] delegate whose value is cleared when the associated
 * [fragment] is destroyed.
 */
open class AutoClearedValue<T : Any>(
    /**
     * Escape hatch so subclasses can access Fragments when they override clear()
     */
    val fragment: Fragment
) : ReadWriteProperty<Fragment, T> {

    var _value: T? = null

    /** The held value, or null before it is set and after the fragment is destroyed. */
    var value: T?
        get() = _value
        set(v) { _value = v }

    init {
        // The observer is registered once per delegate and clears the value on the fragment's
        // ON_DESTROY.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @Suppress("unused")
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                clear()
            }
        })
    }

    protected open fun clear() {
        _value = null
    }

    /**
     * Reading before the first set or after destruction throws IllegalStateException instead of
     * returning null.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        _value ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
