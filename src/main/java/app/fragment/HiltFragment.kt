/*
 * Ties a fragment to its Hilt component and injects it once when attached. Each onAttach overload
 * first builds, once, a context wrapper around the host context, then on the first attach looks up
 * the lazily created component and runs the injector. getContext returns that wrapper,
 * onGetLayoutInflater clones the inflater onto a wrapper too, and the ViewModel factory goes
 * through Hilt's fragment factory.
 */
package app.fragment

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltFragment : AtmosFragment(), GeneratedComponentManager<Any> {

    var contextWrapper: ContextWrapper? = null
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    var contextFromHost: Boolean = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Lock for the one-time manager creation in generatedComponent.
     */
    val componentLock = Any()
    /**
     * Stops a second injection if both onAttach overloads run or attach repeats.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper

        // A kept wrapper must point to this same activity, so reattaching elsewhere throws
        // IllegalStateException.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        injectOnce()

        if (!injected) {
            injected = true
            val injector = generatedComponent() as SettingsFragmentInjector
            val fragment = this as SettingsFragment
            injector.injectSettingsFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectOnce()

        if (!injected) {
            injected = true
            val injector = generatedComponent() as SettingsFragmentInjector
            val fragment = this as SettingsFragment
            injector.injectSettingsFragment()
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // inner check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun injectOnce() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFromHost = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFromHost) {
            return null
        }
        injectOnce()
        return contextWrapper
    }
}
