/*
 * Attaches Hilt dependency injection to the feed fragment through Hilt's fragment component
 * manager. On attach, the base context is wrapped once in a component-aware ContextWrapper. The
 * component manager is created lazily under a lock, and the component injects into the fragment a
 * single time. getContext hands out that wrapper rather than the raw context, and layout inflaters
 * are cloned onto a similar wrapper. The ViewModel factory is routed through Hilt's default
 * fragment factories around the superclass factory.
 */
package app.feed

import dagger.hilt.internal.GeneratedComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class FeedFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    var contextWrapper: ContextWrapper? = null
    var contextReady = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    var injected = false

    /**
     * Returns null only while the fragment is unattached and contextReady is false; once
     * contextReady is true, the wrapper keeps being returned even when the base context is null.
     */
    final override fun getContext(): Context? =
        if (super.getContext() == null && !contextReady) null
        else {
            initContextWrapper()
            contextWrapper
        }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Rejects re-attachment to a different activity with an IllegalStateException, since the
        // wrapper built on first attach is never replaced.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        initContextWrapper()
        if (!injected) {
            // The flag is set before injecting, so neither attach overload injects twice, even if
            // an earlier injection threw.
            injected = true
            (generatedComponent() as FeedFragmentInjector).inject(this as FeedFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as FeedFragmentInjector).inject(this as FeedFragment)
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) { if (componentManager == null) componentManager =
                FragmentComponentManager(this) }
        }
        return componentManager!!.generatedComponent()
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
