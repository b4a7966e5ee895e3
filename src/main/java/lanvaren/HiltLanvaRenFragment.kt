/*
 * Base fragment that routes its context, layout inflater and ViewModel factory through Dagger
 * Hilt's FragmentComponentManager. On attach, inject() first builds the context wrapper once. On
 * the first attach only, the component is cast to CloseCallback and onClose is called. The manager
 * is created lazily under componentLock, and reattaching to a different activity fails the state
 * check.
 */
package lanvaren

import android.content.ContextWrapper
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren.LanvaRenFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class HiltLanvaRenFragment : AtmosFragment(), GeneratedComponentManager<Any> {
    var contextWrapper: ContextWrapper? = null

    /**
     * True when the get-context fix is disabled, which lets getContext keep returning the wrapper
     * after super.getContext() turns null.
     */
    var contextWrapperInitialized = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Makes the callback in onAttach run once per instance, even across repeated attaches.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext: Context? = contextWrapper
        // Passes on the first attach, when the wrapper is still null, or on a reattach to the same
        // activity. A retained fragment moved to another activity fails here.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        inject()
        if (!injected) {
            injected = true
            val callback = generatedComponent() as CloseCallback
            // fails with a ClassCastException unless this is a LanvaRenFragment
            this as LanvaRenFragment
            callback.onClose()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            val callback = generatedComponent() as CloseCallback
            // fails with a ClassCastException unless this is a LanvaRenFragment
            this as LanvaRenFragment
            callback.onClose()
        }
    }

    override fun getContext(): Context? {
        // Before attach the super context is null and the flag defaults to false, so null is
        // returned. Once the flag is true, the wrapper is returned even after detach.
        return if (super.getContext() == null && !contextWrapperInitialized) {
            null
        } else {
            inject()
            contextWrapper
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        )
    }

    override fun generatedComponent(): Any {
        // The outer check skips the lock once a manager exists, and the inner check stops two
        // racing threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun inject() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The default factory is passed through DefaultViewModelFactories.getFragmentFactory together with this fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }
}
