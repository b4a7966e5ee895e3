/*
 * Provides the context and component handling shared by the Hilt fragment bases. Both onAttach
 * overloads only prepare the context wrapper; getContext, onGetLayoutInflater and the view-model
 * factory then expose the wrapped context and Hilt's factory. The FragmentComponentManager is
 * built lazily on the first generatedComponent call and kept for the fragment's lifetime.
 */
package app.profile

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.RenriRexBindingBase
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of the user-edit, certification-edit and add-dive-site screens (photo pickers of
 * RenriRexBindingBase): wraps the context for the fragment component and gives Hilt's view-model
 * factory. The screens have no injected fields, so nothing is injected on attach.
 */
abstract class BaseFragment : RenriRexBindingBase(), GeneratedComponentManager<Any> {
    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    /**
     * Volatile, together with the lock in generatedComponent, gives a double-checked lazy init:
     * once the manager exists, callers skip the lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper: Context? = contextWrapper
        // The comparison is by identity: reattaching to any activity other than the one the
        // wrapper was built from throws IllegalStateException with this message.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Either overload may run first; the null check in initializeComponentContext builds the
        // wrapper only once.
        initializeComponentContext()
    }

    override fun getContext(): Context? {
        // contextFixDisabled is only set once a wrapper exists, so with the fix disabled a
        // detached fragment keeps returning its old wrapper; otherwise a detached fragment gets
        // null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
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

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Read from the real context when the wrapper is made and never re-read afterwards.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
