/*
 * Adds Hilt-style injection to the certification-add fragment. A FragmentComponentManager is built
 * lazily under a lock, the base context is wrapped once, and the first onAttach casts the
 * generated component to CertificationAddInjector and calls inject. getContext and
 * onGetLayoutInflater both hand out component-aware contexts instead of the plain host context.
 */
package app.certification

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
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base class for [CertificationAddFragment] supporting dependency injection.
 */
abstract class BaseBindingFragment() : RenriRexBindingBase(), GeneratedComponentManager<Any> {

    /** Wraps the fragment context for the component. */
    var componentContext: ContextWrapper? = null

    /**
     * Shared by both onAttach overloads so that inject runs once even when both overloads run for
     * one attachment.
     */
    var injected = false
    /**
     * Set only together with componentContext; once it is true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    var contextInjected = false
    val componentLock = Any()

    /** holds the lazily created component manager. */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /** Provides the component of the [FragmentComponentManager]. */
    override fun generatedComponent(): Any {
        // Double-checked locking: after creation, the volatile read skips the lock. The second
        // check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // The field is non-null here because it is never cleared once assigned.
        return componentManager!!.generatedComponent()
    }

    /** creates the component context wrapper if it does not exist yet */
    fun injectIfNeeded() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /** Provides the [ViewModelProvider.Factory] for injected view models. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        }

    /** returns the component context wrapper */
    override fun getContext(): Context? {
        // Before any attach, the base context is null and contextInjected is false, so callers get
        // null instead of a wrapper around nothing.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        injectIfNeeded()
        return componentContext
    }

    /** associates the component context and injects once */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws IllegalStateException when an existing wrapper belongs to a different Activity
        // instance, as happens when a retained fragment is reattached to a recreated activity.
        check(
            componentContext == null || FragmentComponentManager.findActivity(
                componentContext
            ) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        injectIfNeeded()
        if (!injected) {
            injected = true
            val generatedInjector =
                generatedComponent() as CertificationAddInjector
            generatedInjector.inject()
        }
    }

    /** associates the component context and injects once */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (!injected) {
            injected = true
            val generatedFragmentInjector =
                generatedComponent() as CertificationAddInjector
            generatedFragmentInjector.inject()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Each call builds a fresh wrapper around the inflater, so inflated views resolve through
        // the component context.
        return original.cloneInContext(
            FragmentComponentManager.createContextWrapper(original, this)
        )
    }
}
