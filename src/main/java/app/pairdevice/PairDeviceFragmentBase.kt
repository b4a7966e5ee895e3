/*
 * Supplies Hilt injection for the pair-device fragment. A lazily built FragmentComponentManager
 * produces the component, and the first onAttach injects through it after creating the context
 * wrapper. getContext and the layout inflater expose that wrapper, and default view models come
 * from Hilt's factory.
 */
package app.pairdevice

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.RenriRexBindingBase
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class PairDeviceFragmentBase :
    RenriRexBindingBase(),
    GeneratedComponentManager<Any> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Any()
    /**
     * Prevents a second injection, since both onAttach overloads can run for a single attach.
     */
    var injected: Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val __contextWrapper = contextWrapper
        // A stored wrapper tied to a different activity means the fragment outlived its activity;
        // this check then throws IllegalStateException.
        check(
            __contextWrapper == null || FragmentComponentManager.findActivity(__contextWrapper) === activity,
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeContextWrapper()
        if (!this.injected) {
            this.injected = true
            val __component = generatedComponent() as PairDeviceFragmentComponent
            this as PairDeviceFragment
            __component.inject()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        initializeContextWrapper()
        if (!this.injected) {
            this.injected = true
            val __component = generatedComponent() as PairDeviceFragmentComponent
            this as PairDeviceFragment
            __component.inject()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt context wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        val __cm = componentManager!!
        return __cm.generatedComponent()
    }

    fun initializeContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper; later calls keep it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var contextWrapper: ContextWrapper? = null
    override fun getContext(): Context? {
        // With no framework context, this returns null unless hasBaseContext was set, in which
        // case the stored wrapper is returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null
        }
        initializeContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    var hasBaseContext: Boolean = false
}
