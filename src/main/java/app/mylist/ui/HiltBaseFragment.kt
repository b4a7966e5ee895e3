/*
 * Base fragment that creates a Hilt fragment component and injects into it. The component manager
 * is created lazily under a lock, and the fragment's context is wrapped once so the component can
 * be found from it. Both onAttach overloads wrap the context, then inject members at most once,
 * guarded by hiltInjected. The inflater and the default view model factory are both routed through
 * the component.
 */
package app.mylist.ui

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class HiltBaseFragment : AtmosFragment(), GeneratedComponentManager<Any> {

    private var componentContext: ContextWrapper? = null

    private var injected: Boolean = false

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // A wrapper from an earlier attach must resolve to this same activity; otherwise check
        // throws IllegalStateException with the message below.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        inject()
        if (!hiltInjected) {
            hiltInjected = true
            (generatedComponent() as MyListFragmentInjector).injectMyListFragment(this as MyListFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!hiltInjected) {
            hiltInjected = true
            (generatedComponent() as MyListFragmentInjector).injectMyListFragment(this as MyListFragment)
        }
    }

    /**
     * The cloned inflater uses the component-aware context wrapper, so views inflated from it can
     * reach the fragment component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun getContext(): Context? {
        // Returns null only while the base context is null and the flag set by inject() is false;
        // otherwise it wraps the base context once and returns the wrapper.
        return if (super.getContext() == null && !injected) {
            null
        } else {
            inject()
            componentContext
        }
    }

    /**
     * Hilt's fragment factory is layered over the base factory so view models created for this
     * fragment can receive injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    // Wraps the base context once so that the component can be looked up from it.
    private fun inject() {
        // Guarding on null means the first caller builds the wrapper and later calls reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private val componentLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    // Set once the members of this fragment have been injected.
    private var hiltInjected = false

}
