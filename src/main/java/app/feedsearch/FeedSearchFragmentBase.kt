/*
 * Hilt-style base for the feed search fragment that lazily creates a FragmentComponentManager and
 * injects the fragment a single time on attach. getContext and the layout inflater both receive a
 * context wrapper bound to the fragment's component. Either onAttach overload first creates the
 * wrapper via inject and then injects, and the injected flag makes sure only the first overload to
 * run performs injection.
 */
package app.feedsearch

import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class FeedSearchFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    /**
     * Volatile together with componentLock gives double-checked locking in generatedComponent, so
     * a single manager is created and is visible fully built to every thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentLock: Any = Object()

    private var injected: Boolean = false

    private var contextWrapper: ContextWrapper? = null

    /**
     * Once true, getContext returns the wrapper even while the fragment's own context is null.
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
        // If a wrapper exists from a previous attach, it must resolve to this same activity, or
        // check throws IllegalStateException.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        inject()
        if (!injected) {
            injected = true
            val component = generatedComponent() as FeedSearchFragmentComponent
            // The cast fails with ClassCastException unless this instance is a FeedSearchFragment.
            this as FeedSearchFragment
            component.injectFragment()
        }
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            val component = generatedComponent() as FeedSearchFragmentComponent
            this as FeedSearchFragment
            component.injectFragment()
        }
    }

    public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views receive a context bound to this fragment's component.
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
            // Only the first call creates the wrapper and sets the flag; later calls change
            // nothing.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextIsFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
