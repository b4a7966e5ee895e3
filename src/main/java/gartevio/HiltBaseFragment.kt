/*
 * Sets up dependency injection for the filters fragment through Hilt's component manager. A
 * per-fragment component is created lazily on first request, and it is injected once on the first
 * attach. The context and the layout inflater are wrapped so that code reaching them finds that
 * component. Hilt's view-model factory is also supplied, with the default factory as its fallback.
 */
package gartevio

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

public abstract class HiltBaseFragment : RenriRexBindingBase(),
    GeneratedComponentManager<Any> {
    /**
     * This is created on the first attach and reused on later attaches.
     */
    public var contextWrapper: ContextWrapper? = null
    /**
     * When true, getContext still returns the wrapper after the framework context is gone.
     */
    public var contextFromSuper: Boolean = false

    public val componentLock: Any = Any()

    /**
     * Volatile makes the double-checked creation in generatedComponent see a fully built manager.
     */
    @Volatile
    public var componentManager: FragmentComponentManager? = null

    /**
     * Both onAttach overloads may run, and this flag keeps injection to a single call.
     */
    public var injected: Boolean = false

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Re-attaching to a different activity throws an IllegalStateException, since the wrapper
        // is bound to the first context.
        contextWrapper?.let { existing ->
            check(FragmentComponentManager.findActivity(existing) == activity) {
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained."
            }
        }
        initContext()
        if (!injected) {
            injected = true
            // This assumes the instance is a SportsFiltersFragment; any other subclass fails the
            // cast.
            val injector = generatedComponent() as SportsFiltersFragmentInjector
            this as SportsFiltersFragment
            injector.inject()
        }
    }



    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as SportsFiltersFragmentInjector
            this as SportsFiltersFragment
            injector.inject()
        }
    }


    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory is used, with the default factory passed as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with the wrapper context, so views inflated by this fragment see
        // the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }



    final override fun generatedComponent(): Any {
        // Checks once without the lock and again inside it, so only one manager is created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            )
            // The flag is read from the framework context when the wrapper is first made.
            contextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Returns null when detached, unless the flag keeps the wrapper available.
        if (super.getContext() == null && !contextFromSuper) {
            return null
        }
        initContext()
        return contextWrapper
    }


}
