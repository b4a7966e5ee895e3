/*
 * Gives the activities fragment its Hilt injection: a wrapped context, a Hilt view model factory
 * and a lazily built component. On attach, the context wrapper is created and the fragment is
 * injected through the component, only on the first attach. Later, getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views see the fragment's injected
 * scope.
 */
package activities.support

import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment

/** A fragment that uses @AndroidEntryPoint. */
abstract class HiltFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {

    /**
     * Null until initHiltContext first runs; after that it is reused and never reset.
     */
    private var contextWrapper: ContextWrapper? = null
    private var usesHiltContext: Boolean = false

    /**
     * Keeps a second onAttach call from injecting the fragment again.
     */
    private var fragmentInjected = false

    /** Hilt mechanism to carry over the fragment wrapper. */
    fun initHiltContext() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(
                context,
                this,
            )
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // After detach the base context is null, and null is returned instead of the stored
        // wrapper unless the context fix flag is disabled.
        if (super.getContext() == null && !usesHiltContext) {
            return null
        }
        initHiltContext()
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initHiltContext()

        if (!fragmentInjected) {
            fragmentInjected = true
            (generatedComponent() as ActivitiesFragmentInjector).injectActivitiesFragment(this as ActivitiesFragment)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val ctxWrap = contextWrapper
        // Rejects a reattach to a different activity, because the wrapper built for the first
        // activity would otherwise be reused.
        check(ctxWrap == null || FragmentComponentManager.findActivity(ctxWrap) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initHiltContext()

        if (!fragmentInjected) {
            fragmentInjected = true
            (generatedComponent() as ActivitiesFragmentInjector).injectActivitiesFragment(this as ActivitiesFragment)
        }
    }

    /** Wraps the inflater so that views get the Hilt fragment context. */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val result = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with a wrapper around its own context makes inflated views get the
        // Hilt fragment context.
        return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this)
        )
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Lets Hilt-injected view models be created, with the inherited factory passed along as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    /** Hilt mechanism used to allow the hilt fragment base the proper dependencies. */
    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field is read without the lock, and only a caller
        // that still finds it null while holding the lock builds the manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
