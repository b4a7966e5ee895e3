/*
 * Base fragment that creates a Hilt fragment component on demand and wraps the host context so
 * both getContext and layout inflation expose the component's context. It also injects once on
 * attach. ensureContextWrapper must run before injection and before getContext returns the
 * wrapper. generatedComponent builds its FragmentComponentManager lazily under double-checked
 * locking. The injected flag keeps injection to a single time when both onAttach overloads run.
 */
package app.ui.profile

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class InjectableFragment : AtmosFragment(), GeneratedComponentManager<Any> {

    /**
     * Stays null until ensureContextWrapper first runs. It is kept for the fragment's lifetime
     * after that.
     */
    var componentContextWrapper: ContextWrapper? = null

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    var injected = false
    /**
     * Set from the Hilt getContext-fix flag. When true, getContext returns the wrapper even after
     * the base context is gone.
     */
    var contextChecked: Boolean = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        ensureContextWrapper()
        // Inject after the wrapper.
        if (!injected) {
            injected = true
            val injector = generatedComponent() as NotificationFragmentInjector
            val fragment = this as NotificationFragment
            // The generated component is expected to implement NotificationFragmentInjector;
            // otherwise the cast above throws.
            injector.injectNotificationFragment()
        }
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        componentContextWrapper.let {
            // Throws IllegalStateException if a wrapper already exists for a different activity,
            // such as a retained fragment re-attached to a new host.
            check(
                    it == null || FragmentComponentManager.findActivity(it) === activity
            ) { "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained." }
        }
        ensureContextWrapper()
        // Inject after the wrapper.
        if (!injected) {
            injected = true
            val injector = generatedComponent() as NotificationFragmentInjector
            val fragment = this as NotificationFragment
            injector.injectNotificationFragment()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater uses a component context wrapper, so views inflated by this fragment
        // get the Hilt context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this)
        )
    }

    /**
     * The [Context] returned by this will be from the Hilt hierarchy.
     */
    final override fun getContext(): Context? {
        // Before attach the base context is null, and null is returned unless contextChecked was
        // set earlier.
        return if (super.getContext() == null && !contextChecked) {
            null
        } else {
            ensureContextWrapper()
            componentContextWrapper
        }
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun ensureContextWrapper() {
        if (componentContextWrapper == null) {
            // Only the first call creates the wrapper; later calls keep it, even if the base
            // context has changed.
            componentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so view models are created through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
