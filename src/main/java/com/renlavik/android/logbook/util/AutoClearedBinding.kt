/*
 * Auto-cleared holder for a data binding that gives the binding's root the fragment's view
 * lifecycle owner when set, and unbinds it on destroy.
 */
package com.renlavik.android.logbook.util

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner

import kotlin.reflect.KProperty

class AutoClearedBinding<T : ViewDataBinding>(fragment: Fragment) :
    AutoClearedValue<T>(fragment) {

    override fun clear() {
        _value?.unbind()
        _value?.lifecycleOwner = null
        // Runs last because it nulls _value, which the two lines above still need.
        super.clear()
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        super.setValue(thisRef, property, value)
        value.root.setViewTreeLifecycleOwner(thisRef.viewLifecycleOwner)
    }
}
