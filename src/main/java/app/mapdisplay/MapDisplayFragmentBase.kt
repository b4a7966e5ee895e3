/*
 * Adds Hilt-style injection to MapDisplayFragment on top of BaseDialogFragment. A
 * FragmentComponentManager is built lazily under componentLock, the base context is wrapped once,
 * and the first onAttach casts the component to MapDisplayFragmentInjector and injects this
 * fragment cast to MapDisplayFragment. That cast means only a MapDisplayFragment subclass can
 * attach. getContext, the view model factory and the layout inflater all route through the
 * component.
 */
package app.mapdisplay

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base class for [MapDisplayFragment] supporting dependency injection.
 */
abstract class MapDisplayFragmentBase : BaseDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Created once by injectIfNeeded and kept afterwards; onAttach(Activity) compares the activity
     * it wraps with the newly attached one.
     */
    var componentContext: ContextWrapper? = null
    var injected = false
    /**
     * Becomes true only once the wrapper exists, which lets getContext return the wrapper even
     * after the base context is gone.
     */
    var contextInjected = false

    val componentLock = Any()
    @Volatile var componentManager: FragmentComponentManager? = null


    /**
     * Provides the component of the lazily created [FragmentComponentManager].
     */
    override fun generatedComponent(): Any {
        // Double-checked locking with the volatile field: only the first caller creates the
        // manager, and later calls read it without taking the lock.
        if (componentManager === null) {
            synchronized(componentLock) {
                if (componentManager === null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Creates the component context wrapper if it does not exist yet.
     */
    fun injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }


    /**
     * Provides the [ViewModelProvider.Factory] for injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // The superclass factory is passed along as the fallback for view models that the
            // component does not supply.
            return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        }

    /**
     * Returns the component context wrapper instead of the plain context.
     */
    override fun getContext(): Context? {
        // Returns null before the first attach, when there is no base context and no wrapper yet.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        injectIfNeeded()
        return componentContext
    }

    /**
     * Associates a component context with this [MapDisplayFragment].
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails with IllegalStateException if an earlier wrapper belongs to another Activity
        // instance, because the injected dependencies were bound to that activity.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        injectIfNeeded()
        // The same flag is checked and set in both overloads, so the fragment is injected at most
        // once.
        if (!injected) {
            injected = true
            (generatedComponent() as MapDisplayFragmentInjector).inject(this as MapDisplayFragment)
        }
    }

    /**
     * Associates a component context with this [MapDisplayFragment].
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (!injected) {
            injected = true
            (generatedComponent() as MapDisplayFragmentInjector).inject(this as MapDisplayFragment)
        }
    }

    /**
     * Clones the inflater in a component context wrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // A new wrapper is created on each call, and it wraps the inflater rather than
        // componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
