/*
 * Provides a fragment base that wires Hilt dependency injection into GoalsFragment. On attach, it
 * wraps the host context once, then injects through a lazily built fragment component that is cast
 * to GoalsFragmentInjector. The getContext method and the layout inflater hand out Hilt context
 * wrappers, and view models come from Hilt's default fragment factory. A subclass must be a
 * GoalsFragment, because injection casts this to that type.
 */
package goals.ui.callbacks

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltGoalsFragment : AtmosFragment(), GeneratedComponentManager<Any> {
    final override fun getContext(): Context? {
        // Returns null only while there is no underlying context and the injectionRequired flag is
        // false; otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !injectionRequired) {
            return null
        }
        initializeContextWrapper()
        return contextWrapper
    }
    private var contextWrapper: ContextWrapper? = null

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injectionRequired = false
    private var injected = false
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A wrapper that already exists must belong to this same activity; re-attaching to a
        // different activity throws IllegalStateException.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeContextWrapper()
        injectIfNecessary()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeContextWrapper()
        injectIfNecessary()
    }

    fun initializeContextWrapper() {
        // The wrapper and the injectionRequired flag are set only once, so later attaches reuse
        // them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injectionRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    protected fun injectIfNecessary() {
        // The flag keeps injection to a single run, even though both onAttach overloads call this
        // method.
        if (!injected) {
            injected = true
            val generatedComponent = generatedComponent() as GoalsFragmentInjector
            generatedComponent.inject((this as GoalsFragment))
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with the Hilt context wrapper, so inflated views receive that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any? {
        // Double-checked locking lets later calls skip the lock by reading the volatile field, and
        // the second check inside the lock stops two threads from each creating a manager.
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
