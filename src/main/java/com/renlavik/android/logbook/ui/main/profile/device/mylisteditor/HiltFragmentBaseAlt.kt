/*
 * Hooks this bottom sheet dialog into Hilt injection. Attaching builds a context wrapper tied to
 * the fragment and, one time only, asks the lazily created FragmentComponentManager for its
 * component, casts it to WarningDialogInjector and calls injectDialog. getContext hands out that
 * wrapper, and onGetLayoutInflater clones the inflater around a fresh one, so inflated views reach
 * the fragment component. Both onAttach overloads share the injected flag and the wrapper, which
 * ensureContextWrapper creates at most once.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.dialogs.BaseBottomSheetDialog
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class HiltFragmentBaseAlt : BaseBottomSheetDialog(), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: FragmentComponentManager? = null
    var contextWrapper: ContextWrapper? = null
    var contextReady = false
    val componentLock: Any = Any()
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // Fails with IllegalStateException when a second attach targets another activity, because
        // the existing wrapper still points at the first one.
        check(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be " +
                    "retained."
        }
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as WarningDialogInjector).injectDialog()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as WarningDialogInjector).injectDialog()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone keeps the inflater's settings but inflates against a Hilt wrapper of its own
        // context.
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this)
        )
    }

    override fun getContext(): Context? {
        // Before attach the superclass context is null, so this returns null unless the flag check
        // has left contextReady true.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Returns Hilt's fragment factory, with the superclass factory passed in as its delegate.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            )
            // Evaluated once, together with the wrapper, from the FragmentGetContextFix flag of
            // the current context.
            contextReady =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
