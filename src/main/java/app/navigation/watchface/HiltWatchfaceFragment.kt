/*
 * Wires a Hilt fragment component into a RenriRexBindingBase fragment. The first attach builds a
 * wrapped context, creates a FragmentComponentManager on demand and injects the concrete fragment
 * through WatchfaceFragmentInjector, so that fragment has to be a WatchfaceFragment. After that,
 * getContext, the layout inflater and the default ViewModel factory are all served from the
 * wrapper and the component.
 */
package app.navigation.watchface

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
import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Same Hilt lifecycle as the signup base, injecting WatchfaceFragment on top of
 * RenriRexBindingBase.
 */
abstract class HiltWatchfaceFragment : RenriRexBindingBase(), GeneratedComponentManager<Any> {


    /**
     * Stays null until the first attach or getContext call and is never replaced, which lets a
     * re-attach be checked against its activity.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * True when FragmentGetContextFix reports the fix disabled for the first context seen; it then
     * lets getContext keep returning the wrapper while the superclass context is null.
     */
    var contextFromSuper = false
    /**
     * Volatile pairs with componentLock so that a manager created on one thread is seen by the
     * lock-free read on another.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Set before injecting, so a second onAttach overload arriving in the same attach finds it
     * true and skips injection.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        contextWrapper?.let {
            // A retained fragment re-attached to a new activity fails here, because the stored
            // wrapper still points at the old one.
            check(FragmentComponentManager.findActivity(it) == activity) {
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            }
        }
        initContextWrapper()
        if (!injected) {
            injected = true
            // A component that is not a WatchfaceFragmentInjector, or a subclass that is not a
            // WatchfaceFragment, makes these casts throw ClassCastException.
            val injector = generatedComponent() as WatchfaceFragmentInjector
            this as WatchfaceFragment
            injector.injectWatchfaceFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as WatchfaceFragmentInjector
            this as WatchfaceFragment
            injector.injectWatchfaceFragment()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Re-wrapping the inherited inflater gives inflated views the Hilt-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            // Only the thread that finds the manager still null inside the lock creates it; any
            // other caller reuses that same instance.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return requireNotNull(componentManager).generatedComponent()
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The inherited factory is passed along as the default for DefaultViewModelFactories to
        // build on.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    override fun getContext(): Context? {
        // The null superclass context is passed through unless contextFromSuper is set; otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFromSuper) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }
}
