/*
 * Ties the fragment to a Hilt FragmentComponentManager so that it is injected on first attach and
 * hands out a wrapped context. Both onAttach overloads build the context wrapper first, then
 * inject at most once. generatedComponent creates the manager lazily under a lock. getContext, the
 * layout inflater and the view model factory all go through the Hilt helpers.
 */
package app.pelsalin

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class PelsaLinFragmentBase : BaseFragment(), GeneratedComponentManager<Any> {

    // ContextWrapper for this Fragment.
    var contextWrapper: ContextWrapper? = null

    // When set, getContext returns the wrapper even without a base context.
    var ignoreMissingContext = false

    // Reference to the FragmentComponentManager for this Fragment.
    @Volatile
    var componentManager: FragmentComponentManager? = null

    // Lock used to protect accesses to the FragmentComponentManager.
    val componentManagerLock = Any()

    /**
     * Set before inject runs, so a later onAttach through either overload skips injection.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Once a wrapper exists, a re-attach must come from the same activity, or check throws
        // IllegalStateException.
        check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper!!) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained."
        }

        initContextWrapper()

        if (!injected) {
            injected = true

            val injector = generatedComponent() as PelsaLinFragmentInjector
            // Throws ClassCastException unless this is an AddAppPelsaLinFragment.
            this as AddAppPelsaLinFragment
            injector.inject()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()

        if (!injected) {
            injected = true

            val injector = generatedComponent() as PelsaLinFragmentInjector
            this as AddAppPelsaLinFragment
            injector.inject()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the Hilt wrapper context instead of the plain
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                // Second null check inside the lock keeps two threads from both creating a
                // manager; @Volatile lets the unlocked first check see a manager already
                // published.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }

        return componentManager!!.generatedComponent()
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper and the flag are computed only once, from the context present at first
            // call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            ignoreMissingContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so Hilt can supply view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun getContext(): Context? {
        // For example, after detach super.getContext() is null, so this returns null unless
        // ignoreMissingContext was set, in which case it returns the old wrapper.
        return if (super.getContext() == null && !ignoreMissingContext) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }
}
