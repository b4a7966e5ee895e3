/*
 * Wires the goals-setting fragment into Hilt's fragment component. Attaching builds a
 * component-aware ContextWrapper once from the base context, creates the component manager lazily,
 * and runs injection a single time. Both onAttach overloads share the injected flag that guards
 * this. getContext and onGetLayoutInflater both expose wrapped contexts, and the ViewModel factory
 * is passed through Hilt's default fragment factories.
 */
package app.goals.coroutine

import dagger.hilt.internal.GeneratedComponentManager
import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class GoalsSettingFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    var contextWrapper: ContextWrapper? = null
    var contextReady = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    var injected = false

    final override fun getContext(): Context? =
        if (super.getContext() == null && !contextReady) null
        else {
            initContextWrapper()
            contextWrapper
        }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        initContextWrapper()
        // Both overloads funnel through this flag, so whichever attach runs first performs the
        // only injection; the flag is set before the component is requested.
        if (!injected) {
            injected = true
            val injector = generatedComponent() as GoalsSettingInjector
            this as GoalsSettingFragment
            injector.inject()
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as GoalsSettingInjector
            this as GoalsSettingFragment
            injector.inject()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment receive a wrapper around the inflater's context, bound
        // to this fragment.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check inside it stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) { if (componentManager == null) componentManager =
                FragmentComponentManager(this) }
        }
        return componentManager!!.generatedComponent()
    }

    fun initContextWrapper() {
        // Only the first call builds the wrapper and reads contextReady, so both stay tied to the
        // context present at that time.
        if (contextWrapper == null) {
            contextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
