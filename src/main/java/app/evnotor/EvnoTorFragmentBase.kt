/*
 * Hilt-style base for a fragment that lazily creates a FragmentComponentManager and injects the
 * fragment once on attach. It hands out a component context wrapper both from getContext and to
 * the layout inflater. Each onAttach first builds the wrapper through inject and then injects, and
 * the injected flag stops the two onAttach overloads from injecting twice.
 */
package app.evnotor

import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class EvnoTorFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    /**
     * The volatile field and the lock in generatedComponent form double-checked locking, so only
     * one manager is created and other threads see it fully built.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentLock: Any = Object()

    private var injected: Boolean = false

    private var contextWrapper: ContextWrapper? = null

    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context
     * becomes null.
     */
    private var contextIsFallback: Boolean = false

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextIsFallback) {
            return null
        }
        inject()
        return contextWrapper
    }

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A wrapper left from an earlier attach must belong to the same activity; otherwise check
        // throws IllegalStateException.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        inject()
        if (!injected) {
            injected = true
            val component = generatedComponent() as EvnoTorFragmentComponent
            // The cast throws ClassCastException for any subclass other than EvnoTorFragment.
            this as EvnoTorFragment
            component.injectFragment()
        }
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            val component = generatedComponent() as EvnoTorFragmentComponent
            this as EvnoTorFragment
            component.injectFragment()
        }
    }

    public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    public override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun inject() {
        if (contextWrapper == null) {
            // Runs only once; later calls keep the first wrapper and flag.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextIsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
