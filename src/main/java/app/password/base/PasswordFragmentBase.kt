/*
 * Hilt base for the password fragment that lazily builds a FragmentComponentManager and injects
 * once on first attach. Attach creates the context wrapper first, then the component, then runs
 * injection. The same wrapper is returned from getContext and used to clone the layout inflater,
 * so fragment code and inflated views see Hilt's context rather than the raw host.
 */
package app.password.base

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class PasswordFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {

    final override fun generatedComponent(): Any {
        // This is double-checked locking on a volatile field; the second check stops two threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper2 = contextWrapper
        // Re-attaching to a different activity throws IllegalStateException, because the cached
        // wrapper still points at the first host.
        check(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) === activity) {
            ("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.")
        }
        ensureContextWrapper()
        // super.onAttach(context) may itself call the Activity overload, and this flag keeps
        // injection to a single run either way.
        if (!injected) {
            injected = true
            // This throws ClassCastException if the component does not implement
            // PasswordFragmentInjector.
            val fragmentComponent = generatedComponent() as PasswordFragmentInjector
            val fragment = this as PasswordFragment
            fragmentComponent.injectPasswordFragment()
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            val fragmentComponent = generatedComponent() as PasswordFragmentInjector
            val fragment = this as PasswordFragment
            fragmentComponent.injectPasswordFragment()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var originalLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with the wrapper gives inflated views the fragment's Hilt context instead of the
        // host's.
        return originalLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(originalLayoutInflater, this))
    }

    /**
     * The wrapper is built once from the first host context, and later calls keep it.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // This wraps the default factory so view models are created through the fragment's Hilt
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    final override fun getContext(): Context? {
        // Without a host context the wrapper is only handed out when the get-context fix is disabled
        if (super.getContext() == null && !contextWrapperInjected) {
            return null
        }
        // Otherwise the Hilt wrapper is returned in place of the host context, created on first
        // use.
        ensureContextWrapper()
        return contextWrapper
    }

    var contextWrapper: ContextWrapper? = null

    // Whether Hilt's getContext() fix is disabled for this fragment
    var contextWrapperInjected: Boolean = false

    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * This guards only the creation of componentManager.
     */
    val lock: Any = Any()

    /**
     * It is set before injecting, so a nested attach call does not inject twice.
     */
    var injected: Boolean = false
}
