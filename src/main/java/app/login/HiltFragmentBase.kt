/*
 * Hilt fragment base for LoginFragment. It lazily builds a FragmentComponentManager and injects
 * once on attach. It also wraps both the context and the layout inflater, so lookups resolve
 * against the fragment component. Either onAttach overload builds the wrapper before injecting,
 * and getContext then hands that wrapper out. generatedComponent may run on any thread and creates
 * the manager under componentLock.
 */
package app.login

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.auth.login.LoginFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class HiltFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    var contextWrapper: ContextWrapper? = null
    /**
     * Set from the get-context fix flag. When true, getContext keeps returning the wrapper even
     * after super's context becomes null.
     */
    var isContextChecked: Boolean = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Object()
    var injected: Boolean = false

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Fails if the fragment is reattached to a different activity than the one its cached
        // wrapper was built for.
        Preconditions.checkState(
            ((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) === activity)),
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        )
        ensureContextWrapper()
        // injected guards against injecting twice, since both onAttach overloads may run for one
        // attach.
        if (!injected) {
            injected = true
            // The cast to LoginFragment throws if some other subclass extends this base.
            val injector = generatedComponent() as LoginInjector
            val fragment = this as LoginFragment
            injector.injectLogin()
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as LoginInjector
            val fragment = this as LoginFragment
            injector.injectLogin()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries a wrapper tied to this fragment, so inflated views resolve
        // against the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner one stops two threads from both creating it.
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
     * Builds the wrapper around super's context only the first time. Later calls do nothing, so
     * the first wrapper is kept.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(
                context, this
            )
            isContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Wraps the default factory with Hilt's fragment factory so view models created through it can
     * be injected.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )
    }

    final override fun getContext(): Context? {
        // Returns null while super has no context, unless isContextChecked is set; in that case
        // the cached wrapper is returned.
        if (super.getContext() == null && !isContextChecked) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }
}
