/*
 * Gives the editor dialog Hilt support. Its context is wrapped in a component-aware
 * ContextWrapper, and its members are injected the first time it attaches. The component manager
 * is created lazily under a lock. getContext, onGetLayoutInflater and the view-model factory all
 * go through the Hilt wrappers, so inflated views and view models see the fragment component. Both
 * onAttach overloads build the context wrapper before calling inject, because injecting builds the
 * component from it.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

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
import app.dialogs.BaseBottomSheetDialog
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt base for the editor dialog: wraps the fragment context and injects the dialog once it is attached.
 */
abstract class HiltInjectedFragment : BaseBottomSheetDialog(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * from other threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    private var contextWrapper: ContextWrapper? = null
    private var injected = false
    private var disableGetContext = false

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // A second attach to a different activity fails here, because the existing wrapper still
        // points at the old one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapped context lets views inflated by this dialog resolve
        // Hilt dependencies.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    final override fun getContext(): Context? {
        // While the dialog is detached this returns null, unless the context fix flag is disabled;
        // in that case the cached wrapper is still handed out.
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            initializeComponentContext()
            contextWrapper
        }
    }

    final override fun generatedComponent(): Any {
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
            // This uses super.getContext because the overridden getContext calls back into this
            // method and would recurse while the wrapper is still null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Injects the dialog's members only on the first attach.
    private fun inject() {
        if (!injected) {
            injected = true
            val injector = generatedComponent() as EditorDialogInjector
            this as MyListEditorFragment.SyncingDialogFragment
            injector.injectEditorDialog()
        }
    }
}
