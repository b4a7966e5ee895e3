/*
 * Supplies Hilt injection for the feedback fragment. On attach it wraps the host context in a
 * component context wrapper, lazily builds a single FragmentComponentManager, and injects once
 * through FeedbackFragmentInjector, with the injected flag guarding against a second run.
 * getContext and the layout inflater hand out the wrapped context, so inflated views and lookups
 * see the fragment component. The view-model factory is routed through Hilt's default fragment
 * factories. injectIfNeeded must have run before getContext can return the wrapper.
 */
package feedback

import android.content.ContextWrapper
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
import com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackFragment

abstract class FeedbackFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    /**
     * Set once by injectIfNeeded and non-null from then on; onAttach compares its activity against
     * a newly attached one.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Holds whether FragmentGetContextFix is disabled for the attached context; getContext uses it
     * to decide whether to return null when the base context is gone.
     */
    var contextChecked: kotlin.Boolean = false

    /**
     * Volatile together with componentLock gives the double-checked lazy creation in
     * generatedComponent.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * call.
     */
    var injected: kotlin.Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // A first attach always passes, since the wrapper is still null. Later attaches must
        // resolve to the same activity the wrapper was built from.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Builds the wrapper before injecting, so getContext returns it from this point on.
        injectIfNeeded()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as FeedbackFragmentInjector
            val fragment = this as FeedbackFragment
            injector.injectFeedbackFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as FeedbackFragmentInjector
            val fragment = this as FeedbackFragment
            injector.injectFeedbackFragment()
        }
    }

    /**
     * When the base context is null and the fix flag is false, returns null as for a detached
     * fragment; otherwise makes sure the wrapper exists and returns it.
     */
    override fun getContext(): Context? =
            if (super.getContext() == null && !contextChecked) null else {
                injectIfNeeded()
                contextWrapper
            }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone makes every view inflated by this fragment receive the component wrapper as
        // its context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override val defaultViewModelProviderFactory get() =
            DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * managers.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Runs its body only once per instance, because contextWrapper stays non-null afterwards.
     */
    fun injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
