/*
 * A fragment base that wires up Hilt by hand. A lazily created FragmentComponentManager supplies
 * the component, and the fragment's context and layout inflater are wrapped so lookups through
 * them reach that component. On attach, inject() wraps the context once. Then, on the first attach
 * only, the component is cast to DoneListener and notified. getContext returns the wrapped
 * context, and the view-model factory is routed through Hilt's fragment factory.
 */
package app.viewmodel.personal

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.RenriRexBindingBase
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltManagedFragment
    : RenriRexBindingBase()
    , GeneratedComponentManager<Any> {

    // Set from the get-context fix flag. When true, getContext keeps returning the wrapper even
    // after super.getContext() is null.
    private var injected: Boolean = false
    // Volatile so the double-checked lock in generatedComponent sees a manager published by
    // another thread.
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var componentContext: ContextWrapper? = null
    private val componentLock: Any = Object()
    // Guards onDone so it fires once per instance, even if both onAttach overloads run.
    private var injectionDone = false

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated with this clone see the wrapped context and so resolve the same
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext = componentContext
        // check throws IllegalStateException when an earlier wrapper belongs to a different
        // activity, since inject() never rewraps.
        check(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        inject()

        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as DoneListener).onDone()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()

        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as DoneListener).onDone()
        }
    }

    override fun generatedComponent() : Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun getContext(): Context? {
        // Before attachment, and with the fix enabled, null is returned instead of a wrapper.
        if (super.getContext() == null && !injected) {
            return null
        }
        inject()
        return componentContext
    }

    // wraps the fragment's context once so that Hilt can resolve the component from it
    private fun inject() {
        // The wrapper is created only once, so later attaches reuse the first context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
