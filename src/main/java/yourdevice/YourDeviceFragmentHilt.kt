/*
 * Base fragment that ties itself to a Hilt component: it lazily builds a FragmentComponentManager,
 * injects once on first attach, wraps the context and layout inflater through
 * FragmentComponentManager, and routes the default ViewModel factory through Hilt. On attach the
 * context wrapper is created before injection.
 */
package yourdevice

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.listeners.RenriRexBindingBase
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.lifecycle.ViewModelProvider

abstract class YourDeviceFragmentHilt : RenriRexBindingBase(), GeneratedComponentManager<Any> {
    /**
     * Created once by ensureContextWrapper and then reused; getContext returns it instead of the
     * raw context.
     */
    var contextWrapper: ContextWrapper? = null

    /**
     * Both onAttach overloads inject; this flag keeps injection to a single time per instance.
     */
    var injected = false

    final override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // the manager exists.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    @Volatile
    var componentManager: FragmentComponentManager? = null

    val lock = Any()

    public final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as YourDeviceInjector).injectYourDeviceFragment()
        }
    }

    public final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // A wrapper from an earlier attach must belong to this same activity, else
        // IllegalStateException with the message below.
        check(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) === activity
        ) { CONTEXT_ERROR_MESSAGE }
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as YourDeviceInjector).injectYourDeviceFragment()
        }
    }

    final override fun getContext(): Context? {
        // Null only while no base context exists and isContextReady is false; otherwise an
        // existing wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !isContextReady) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Evaluated only when the wrapper is first built.
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var isContextReady = false

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater so views inflated through it get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    companion object {
        private const val CONTEXT_ERROR_MESSAGE = (
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
                )
    }
}
