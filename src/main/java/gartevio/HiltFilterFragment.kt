/*
 * Base fragment that ties a Hilt FragmentComponentManager to the fragment and injects
 * GarteVioFragment members once, on attach. inject creates a context wrapper around the host
 * context on first use, and getContext hands out that wrapper rather than the raw context.
 * generatedComponent creates the manager lazily under a lock. Both onAttach overloads call inject
 * before the one-time injection, so the wrapper exists by then. Layout inflaters are cloned onto a
 * wrapper as well, so inflated views see the fragment's component.
 */
package gartevio

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.ui.listeners.RenriRexBindingBase

abstract class HiltFilterFragment : RenriRexBindingBase(), GeneratedComponentManager<Any> {

    /**
     * Guards both onAttach overloads so member injection runs at most once per instance, whichever
     * overload runs first.
     */
    private var injected = false

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager assigned by another
     * thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    var contextWrapper: ContextWrapper? = null

    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    var contextInjected = false

    private val componentLock = Any()

    final override fun generatedComponent(): Any {
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // The manager is private and only ever assigned above, so the non-null assertion holds
        // here.
        return componentManager!!.generatedComponent()
    }

    @Override
    final override fun getContext(): Context? {
        // With no host context and the flag off, the fragment reports no context instead of
        // creating a wrapper around null.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        inject()
        return contextWrapper
    }

    @Override
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A repeated attach must reach the same activity the existing wrapper was built for;
        // otherwise this throws IllegalStateException.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        inject()
        if (!injected) {
            injected = true
            val component = generatedComponent() as GarteVioFragment_GeneratedInjector
            // Only GarteVioFragment subclasses can work here; any other class throws
            // ClassCastException.
            this as GarteVioFragment
            component.injectGarteVioFragment()
        }
    }

    @Override
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            val component = generatedComponent() as GarteVioFragment_GeneratedInjector
            this as GarteVioFragment
            component.injectGarteVioFragment()
        }
    }

    @Override
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto a fragment-scoped wrapper so views inflated here resolve
        // against this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun inject() {
        // Only the first call builds the wrapper, so it stays bound to the first host context
        // seen.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Routes ViewModelProvider(this) lookups through Hilt's fragment factory, falling back to
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
