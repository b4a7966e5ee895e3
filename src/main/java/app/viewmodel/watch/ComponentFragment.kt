/*
 * Base fragment that routes its context and inflater through a Hilt FragmentComponentManager and
 * runs a one-time refresh on attach. Both onAttach overloads call inject() first, so a context
 * wrapper exists before generatedComponent() is cast to Refreshable and refreshed. getContext()
 * and onGetLayoutInflater() hand out wrapped contexts. The component manager is created lazily
 * under componentLock.
 */
package app.viewmodel.watch

import dagger.hilt.internal.Preconditions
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
import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

public abstract class ComponentFragment : RenriRexBindingBase(), GeneratedComponentManager<Any> {
    /**
     * Created once by inject(). Being non-null marks that inject() has already run, and
     * getContext() returns it.
     */
    @JvmField
    public var contextWrapper: ContextWrapper? = null
    /**
     * Lets refresh() run at most once per instance, even if both onAttach overloads fire.
     */
    @JvmField
    public var injected: Boolean = false
    /**
     * Monitor for the double-checked creation of componentManager in generatedComponent().
     */
    @JvmField
    public val componentLock = Any()

    public final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // The first attach passes because the wrapper is still null. A later attach must resolve
        // to the same activity, or checkState throws IllegalStateException.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )
        // Must run before refresh so that getContext() already returns the wrapper.
        this.inject()
        if (!injected) {
            injected = true
            // This call creates the component manager if it is absent, before refresh is invoked.
            val injector = generatedComponent() as Refreshable
            val `_binding` = this as WatchPersonalFragment
            injector.refresh()
        }
    }

    public final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.inject()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as Refreshable
            val `_binding` = this as WatchPersonalFragment
            injector.refresh()
        }
    }

    public final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get the component-aware wrapper instead of the plain base context.
        return baseInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseInflater, this)
        )
    }

    /**
     * Volatile so that the unlocked first check sees a manager that another thread has fully
     * published.
     */
    @Volatile
    @JvmField
    public var componentManager: FragmentComponentManager? = null

    // Lazily creates the component manager with double-checked locking
    public final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    public fun inject() {
        // The null check makes repeated calls no-ops, so every caller shares one wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Wraps the default factory with Hilt's fragment factory each time the property is read.
     */
    public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(
        this,
        super.defaultViewModelProviderFactory
    )

    @JvmField
    public var hasActivityContext: Boolean = false

    public final override fun getContext(): Context? =
        if (super.getContext() == null && !hasActivityContext) null else {
            this.inject()
            contextWrapper
        }
}
