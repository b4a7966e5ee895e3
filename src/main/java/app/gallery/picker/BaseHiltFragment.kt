/*
 * Gives a fragment Hilt field injection and a Hilt-aware context. Either onAttach overload wraps
 * the host context once, then injects the fragment once through the generated component, which is
 * built lazily under a lock. getContext and the layout inflater hand out that wrapper instead of
 * the raw context. The view-model factory is routed through Hilt's fragment factory.
 */
package app.gallery.picker

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.RenriRexBindingBase
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class BaseHiltFragment : RenriRexBindingBase(),
    GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var contextWrapper: ContextWrapper? = null
    private var injected = false
    private var contextInitialized = false

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A second attach must land on the same activity, because the wrapper is kept across
        // attaches; a fragment reattached to a different activity fails this check.
        val contextWrapper = contextWrapper
        check(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initContext()
        // The flag makes injection run once even if both onAttach overloads or repeated attaches
        // reach here; the cast requires every subclass to be an AbstractGalleryFragment.
        if (!injected) {
            injected = true
            (generatedComponent() as AbstractGalleryFragment_GeneratedInjector).injectAbstractGalleryFragment(
                this as AbstractGalleryFragment
            )
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        if (!injected) {
            injected = true
            (generatedComponent() as AbstractGalleryFragment_GeneratedInjector).injectAbstractGalleryFragment(
                this as AbstractGalleryFragment
            )
        }
    }

    private fun initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Records whether the platform fix is disabled; when it is, getContext keeps returning
            // the wrapper even after the base context is gone.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun getContext(): Context? {
        return if (super.getContext() == null && !contextInitialized) {
            null
        } else {
            initContext()
            contextWrapper
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from each building a manager.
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
