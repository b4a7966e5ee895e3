/*
 * Does the Hilt setup for the app's screen fragments, in attach order. onAttach builds one context
 * wrapper tied to the fragment, then injects once through the subclass's inject. getContext and
 * the layout inflater hand out that wrapper, so lookups reach the fragment component, which
 * generatedComponent creates lazily. The view model factory comes from Hilt and wraps the default
 * one.
 */
package com.renlavik.android.logbook

import dagger.hilt.internal.GeneratedComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * What the Hilt bases of the Heart, Summary, Profile, MyPelsaLin and ActivityDetail screens share: it
 * wraps the context for the fragment component, hands out Hilt's view model factory and, on the first
 * attach, has the screen's own base inject it through its component's injector ([inject]).
 */
abstract class HiltScreenFragment : AtmosFragment(), GeneratedComponentManager<Any> {
    /**
     * Created on the first attach or getContext call and then kept; nothing in this class clears
     * it.
     */
    private var contextWrapper: ContextWrapper? = null
    private var contextReady = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Never reset, so an instance that is detached and reattached is not injected a second time.
     */
    private var injected = false

    /** The screen's own injector call on [generatedComponent]. */
    protected abstract fun inject()

    /**
     * Returns null only before attach, or after detach while contextReady is false; otherwise
     * returns the cached wrapper, creating it on first use.
     */
    final override fun getContext(): Context? =
        if (super.getContext() == null && !contextReady) null
        else {
            initContextWrapper()
            contextWrapper
        }

    /**
     * Both onAttach overloads are final, so a subclass cannot skip the wrapper and injection. The
     * wrapper is set up before inject, so getContext already returns it during injection.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // The wrapper is built once and tied to its first activity, so attaching to a different
        // activity fails here.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        initContextWrapper()
        injectOnce()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectOnce()
    }

    // Both onAttach overloads can run for one attach; this flag limits injection to a single pass.
    private fun injectOnce() {
        if (!injected) {
            injected = true
            inject()
        }
    }

    /**
     * super builds the inflater first. The clone keeps its factories but reports the wrapped
     * context.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated here get a context that can reach this fragment's component.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking; the volatile field makes a manager created on one thread visible
        // to the others.
        if (componentManager == null) {
            synchronized(componentLock) { if (componentManager == null) componentManager =
                FragmentComponentManager(this) }
        }
        return componentManager!!.generatedComponent()
    }

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Read only once, together with the wrapper; it decides whether getContext keeps
            // returning the wrapper after the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Passes the default factory to Hilt as the one it falls back on for view models it does not
     * build itself.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
