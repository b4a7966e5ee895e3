/*
 * Adds Hilt dependency injection to the user fragment. On attach it wraps the host context, builds
 * a fragment component on first use, and injects once by handing itself to the component's
 * onBindUser callback. getContext and the layout inflater both hand out the wrapped context, so
 * lookups made through them reach the component. The default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package app.profile.user

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class BaseUserFragment : AtmosFragment(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var contextWrapper: ContextWrapper? = null
    /**
     * Holds the result of the get-context-fix flag check; when true, getContext keeps returning
     * the wrapper even after super.getContext() turns null.
     */
    private var contextChecked = false
    private var injected = false

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Attaching again to an activity other than the one behind the existing wrapper throws
        // IllegalStateException.
        check(
            wrapper == null || FragmentComponentManager.findActivity(
                wrapper
            ) === activity
        ) { "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained." }
        initContextWrapper()
        injectIfNecessary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectIfNecessary()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater =
            super.onGetLayoutInflater(
                savedInstanceState
            )
        // Clones the inflater onto a wrapper context so views it inflates resolve through this
        // fragment's component.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextChecked) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectIfNecessary() {
        if (!injected) {
            // Set before binding so a repeated onAttach never injects twice; the cast below
            // requires the concrete fragment to be UserFragment, else it throws
            // ClassCastException.
            injected = true
            (generatedComponent() as UserFragmentCallback).onBindUser(this as UserFragment)
        }
    }
}
