/*
 * Wires Hilt injection into a bottom-sheet dialog fragment. On either onAttach overload it wraps
 * the host context once, then injects through a lazily built FragmentComponentManager; later calls
 * skip both steps. getContext hands out the wrapped context and the layout inflater is cloned onto
 * a wrapper. ViewModels come from Hilt's fragment factory layered over the default one.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.content.ContextWrapper
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.dialogs.BaseBottomSheetDialog

abstract class YourDeviceFragmentBase : BaseBottomSheetDialog(), GeneratedComponentManager<Any> {
    private var contextWrapper: ContextWrapper? = null
    /**
     * Set from FragmentGetContextFix. When true, getContext still returns the wrapper after the
     * fragment has lost its own context.
     */
    private var disableGetContext = false

    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity), so both overloads run inject;
     * this flag keeps the injection to one.
     */
    private var injected = false

    override fun getContext(): Context? {
        return if (super.getContext() == null && !disableGetContext)
            null
        else {
            initializeComponentContext()
            contextWrapper
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as YourDeviceFragmentInjector).injectYourDeviceFragment()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A fragment reattached to a different activity fails here, because its wrapper still
        // points at the first activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets the unlocked read see a finished
        // manager, and the lock lets only one thread create it.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    private val componentLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null
}
