/*
 * Hilt base for the certifications fragment: it wraps the host context so injection sees the
 * fragment component, injects once on attach, and sends view-model creation through Hilt's default
 * factories. The component manager is built lazily under a lock, and the context wrapper is made
 * on first attach or getContext call and then reused.
 */
package app.certifications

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
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** Hilt base of the certifications fragment: wraps its context and injects it on first attach. */
abstract class CertificationsFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    /**
     * Volatile, so the unlocked first null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private var contextWrapper: ContextWrapper? = null

    private var disableGetContext: Boolean = false

    private val componentLock: Any = Any()

    private var injected: Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // A retained fragment reattached to a different activity would keep a wrapper bound to the
        // old one, so this throws instead.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superLayoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation uses a clone whose context is the Hilt wrapper, so inflated views see the
        // fragment component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the manager is created at most once even under concurrent calls.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    protected open fun inject() {
        // The flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true
            (generatedComponent() as CertificationsFragment_GeneratedInjector).injectCertificationsFragment()
        }
    }

    override fun getContext(): Context? {
        // Returns null while detached unless the context fix is disabled; otherwise it lazily
        // builds and returns the wrapper.
        return if (super.getContext() == null && !disableGetContext) null else {
            initializeComponentContext()
            contextWrapper
        }
    }

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
