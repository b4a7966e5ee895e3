package app.hilt

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.auth.welcome.WelcomeFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base fragment that builds its Hilt component on demand and runs field injection on attach,
 * casting the component to WelcomeFragmentComponent.
 */
abstract class HiltAtmosFragment : AtmosFragment(), GeneratedComponentManager<Any> {
    // Created lazily from the fragment's own context the first time it is needed
    var contextWrapper: ContextWrapper? = null
    /**
     * Set once, together with contextWrapper, from the FragmentGetContextFix flag read off the
     * fragment's context; when true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    var hasHiltParentContext = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a reference published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentLock = Object()

    /**
     * Ensures injectWelcome runs only once, even if onAttach is called again or both overloads
     * run.
     */
    var injected = false

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // the one now attaching.
        check(!(contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) !== activity)) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        // Builds the context wrapper on the first attach, while super.getContext() is available.
        inject()
        if (!injected) {
            injected = true
            val component = generatedComponent() as WelcomeFragmentComponent
            // Fails fast when this base is used by another fragment type
            this as WelcomeFragment
            component.injectWelcome()
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            val component = generatedComponent() as WelcomeFragmentComponent
            // Fails fast when this base is used by another fragment type
            this as WelcomeFragment
            component.injectWelcome()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)

        // Views inflated through this inflater get a context wrapped for this fragment instead of
        // the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the lock is taken only while the manager is still unset, so at
        // most one FragmentComponentManager is kept.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun inject() {
        if (contextWrapper == null) {
            // Only the first call creates the wrapper, so the check in onAttach compares against
            // the first activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasHiltParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Returns null only when detached and hasHiltParentContext is false.
        if (super.getContext() == null && !hasHiltParentContext) {
            return null
        }
        inject()
        return contextWrapper
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Passes the base factory to DefaultViewModelFactories, which returns the factory
        // ViewModelProvider uses for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
