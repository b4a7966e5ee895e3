/*
 * Hilt fragment base for TidesEditorFragment on top of RenriRexBindingBase. It creates the
 * FragmentComponentManager lazily and runs injection once on the first attach. Both the context
 * and the inflater are wrapped so they resolve against the fragment component.
 * ensureContextWrapper must run before getContext can hand out the wrapper, which both onAttach
 * overloads do before injecting.
 */
package app.tides

import android.content.ContextWrapper
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.RenriRexBindingBase
import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class TidesEditorFragmentBase : RenriRexBindingBase(), GeneratedComponentManager<Any> {
    /**
     * True when the get-context fix flag is disabled. getContext then returns the wrapper even
     * while super's context is null.
     */
    var isContextChecked: Boolean = false
    /**
     * Volatile so the lock-free first check in generatedComponent observes a manager assigned by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Object()
    var injected: Boolean = false
    var contextWrapper: ContextWrapper? = null

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Rejects reattachment to an activity other than the one the existing wrapper belongs to.
        Preconditions.checkState(
            ((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) === activity)),
            "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained."
        )
        ensureContextWrapper()
        // injected makes injection run once, even if both onAttach overloads run.
        if (!injected) {
            injected = true
            // Casting to TidesEditorFragment throws if another subclass extends this base.
            val injector = generatedComponent() as TidesEditorFragmentInjector
            val fragment = this as TidesEditorFragment
            injector.inject()
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as TidesEditorFragmentInjector
            val fragment = this as TidesEditorFragment
            injector.inject()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the cloned inflater see a context wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // The first check skips locking once the manager exists, and the second prevents two
        // threads from creating two managers.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Runs its body only while the wrapper is null, so the wrapper and the flag are computed once.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            isContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Hilt's fragment factory wraps the default one, letting view models obtained through it
     * receive injected dependencies.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    final override fun getContext(): Context? {
        // With no super context and the flag unset, this matches the framework by returning null.
        if (super.getContext() == null && !isContextChecked) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }
}
