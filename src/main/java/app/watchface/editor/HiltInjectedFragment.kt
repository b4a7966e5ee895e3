/*
 * Abstract fragment base that wires Hilt into the watchface editor fragment. On attach it builds a
 * Hilt context wrapper around the host context, then once asks the generated component for an
 * injector that fills in the fragment. The component manager is created lazily under a lock.
 * getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and the view-model factory is
 * routed through Hilt's fragment factory.
 */
package app.watchface.editor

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
import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class HiltInjectedFragment : RenriRexBindingBase(), GeneratedComponentManager<Any> {
    
    private var hasHiltContext: Boolean = false

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val wrapper = contextWrapper;
        // Once a wrapper exists, its activity must match the new one, so attaching to a different
        // activity fails at once.
        require(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
                "onAttach called multiple times with different Context! Hilt Fragments " +
                    "should not be retained."
            }
        injectIfNeeded();
        
        // The injected flag limits injection to one run even if both onAttach overloads are
        // called.
        if (!injected) {
            injected = true
            // The casts require the component to be a WatchfaceEditorFragmentInjector and this
            // object a WatchfaceEditorFragment, or a ClassCastException is thrown.
            val injector = generatedComponent() as WatchfaceEditorFragmentInjector
            injector.injectFragment(this as WatchfaceEditorFragment)
        }
    }
    
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded();
        
        if (!injected) {
            injected = true
            val injector = generatedComponent() as WatchfaceEditorFragmentInjector
            injector.injectFragment(this as WatchfaceEditorFragment)
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views receive the Hilt wrapper as their context instead of the plain inflater
        // context.
        val newWrapper = FragmentComponentManager.createContextWrapper(inflater, this)
        return inflater.cloneInContext(newWrapper)
    }

    final override fun getContext(): Context? {
        // Returns the wrapper while a host context exists or the flag from injectIfNeeded is set,
        // otherwise null, for example before attach.
        if (super.getContext() != null || hasHiltContext) {
            injectIfNeeded();
            
            return contextWrapper;
        }
        return null;
    }

    @Volatile
    protected var componentManager: FragmentComponentManager? = null

    
    protected val componentLock = Any()
    private var injected = false
    
    
    final override fun generatedComponent(): Any? {
        // Double-checked locking: the unlocked check skips the lock after creation, and the
        // volatile field makes the new manager visible to other threads.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private var contextWrapper: ContextWrapper? = null;

    private fun injectIfNeeded() {
        // Only the first call with no wrapper builds it, reading the flag from the same host
        // context.
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's fragment factory wraps the default factory, which it receives as a fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
