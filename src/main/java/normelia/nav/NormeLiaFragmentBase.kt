/*
 * Hilt base class for NormeLiaFragment. It creates a FragmentComponentManager lazily, wraps the
 * host context so lookups go through the fragment's component, and injects the fragment on attach.
 * Both onAttach overloads call inject() to set up componentContext before running injectFragment.
 * The injected flag stops the second overload from injecting again. getContext, getLayoutInflater
 * and the ViewModel factory all route through the component, so dependencies resolve from the
 * fragment scope.
 */
package normelia.nav

import dagger.hilt.internal.Preconditions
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
import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class Hilt_NormeLiaFragment : AtmosFragment(), GeneratedComponentManager<Any> {

    /**
     * Volatile so that the double-checked creation in generatedComponent sees a manager written by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentLock = Any()

    var injected = false
    var componentContext: ContextWrapper? = null
    var hasParentContext = false
    final override fun getContext(): Context? {
        // Before attach, returns null rather than building a wrapper without a host context.
        if (super.getContext() == null && !hasParentContext) {
            return null
        }
        inject()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectFragment(this as NormeLiaFragment)
        }
    }

    fun inject() {
        // componentContext is built only once; later calls keep the first wrapper, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.getLayoutInflater(savedInstanceState)
        // Cloning the inflater into a component-aware wrapper lets views inflated by this fragment
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The fragment must not be re-attached to a different activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        inject()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectFragment(this as NormeLiaFragment)
        }
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            // Double-checked locking: the null test is repeated under componentLock, so only one
            // FragmentComponentManager is created per fragment.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
