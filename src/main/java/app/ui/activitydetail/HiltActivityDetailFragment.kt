package app.ui.activitydetail

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.renlavik.android.logbook.ui.main.activities.activitydetail.ActivityDetailFragment

/**
 * The Hilt base of ActivityDetailFragment, as HiltAtmosFragment is of the chart screens: it wraps the
 * context and has the fragment component inject the screen once, through ActivityDetailListener.
 */
abstract class HiltActivityDetailFragment : AtmosFragment(), GeneratedComponentManager<Any> {

    /**
     * Written under the lock and read outside it, so volatile makes a finished manager visible to
     * other threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var componentContextWrapper: ContextWrapper? = null

    private var hasHiltContext: Boolean = false

    private val componentLock = Any()

    private var injected = false

    /**
     * Lazily creates the fragment component manager and returns its generated component.
     */
    final override fun generatedComponent(): Any? {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initializeComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Recorded once, next to the wrapper, so getContext can tell whether a context is
            // still expected after detach.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Null only when the fragment has no base context and no Hilt context was recorded;
        // otherwise the wrapper is built on demand.
        if (super.getContext() == null &&
            !hasHiltContext
        ) {
            return null
        }
        initializeComponentContext()
        return componentContextWrapper
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // A fragment re-attached to a different activity is rejected.
        val wrapperContext = componentContextWrapper
        // A wrapper built for one activity is kept, so attaching to another would serve the old
        // context.
        check(
            wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity
        ) {
            ("onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.")
        }
        initializeComponentContext()
        injectIfNecessary()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectIfNecessary()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater =
            super.onGetLayoutInflater(savedInstanceState)
        // Cloned so views inflated by this fragment see the fragment-scoped wrapper context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    private fun injectIfNecessary() {
        if (!injected) {
            // Set before injecting so a re-entrant attach does not inject twice.
            injected = true
            (generatedComponent() as ActivityDetailListener).onDetailLoaded(this as ActivityDetailFragment)
        }
    }
}
