/*
 * Gives the activity-edit fragment Hilt support by injecting it through the generated component
 * when it first attaches, handing out a Hilt-wrapped context and layout inflater, and creating
 * view models through Hilt's fragment factory. Both onAttach overloads and getContext go through
 * ensureContextWrapper, so the wrapper is built once from the base fragment context and then
 * reused. The component manager is created lazily under a lock, and the injected flag keeps the
 * call into ActivityEditCallback to at most once per instance.
 */
package app.activityedit

import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater


import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.activities.activityedit.ActivityEditFragment



/**
 * Hilt base of [ActivityEditFragment]: wraps the fragment context and injects the fragment
 * once when it is attached.
 */
abstract class HiltFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    /**
     * Built lazily by ensureContextWrapper from the base context and never cleared here, so later
     * attaches reuse the same wrapper.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Holds the FragmentGetContextFix result; when true, getContext keeps returning the wrapper
     * even after the base context has become null.
     */
    var contextChecked: Boolean = false

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Allows a second attach only to the same activity, because the existing wrapper was built
        // from the first activity's context and would otherwise be handed out with the wrong
        // activity.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) === activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.",
        )
        ensureContextWrapper()
        // The flag lets injection run once even when both onAttach overloads fire for the same
        // attach.
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityEditCallback)
                    .onActivityEdit(this as ActivityEditFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityEditCallback)
                    .onActivityEdit(this as ActivityEditFragment)
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloned = super.onGetLayoutInflater(savedInstanceState)
        // Cloning into a Hilt wrapper lets views inflated by this fragment reach the fragment's
        // component.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this))
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
            DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking on the volatile field ensures only one FragmentComponentManager is created across threads.
     */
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

    final override fun getContext(): Context? {
        // Returns null while detached unless the fix flag was recorded as true, in which case the
        // stored wrapper is still returned.
        if (super.getContext() == null && !contextChecked) return null
        ensureContextWrapper()
        return contextWrapper
    }

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Only ever set to true, so attaching the same instance again does not inject twice.
     */
    var injected: Boolean = false
}
