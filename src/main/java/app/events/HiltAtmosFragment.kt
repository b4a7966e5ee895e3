/*
 * Base fragment that attaches a Hilt FragmentComponentManager to an AtmosFragment and injects the
 * SignupFragment subclass on its first attach. Both onAttach overloads build one context wrapper,
 * then get the component through generatedComponent, which creates its manager lazily under a
 * lock. getContext, onGetLayoutInflater and the default ViewModel factory then hand out that
 * wrapped context or a Hilt-backed factory instead of the plain ones.
 */
package app.events

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.auth.signup.SignupFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltAtmosFragment : AtmosFragment(), GeneratedComponentManager<Any> {

    /**
     * Built once by initContextWrapper and kept afterwards, so onAttach(Activity) can compare a
     * later attach against the activity it was made for.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; getContext reads it to decide
     * whether to return the wrapper while the superclass context is null.
     */
    var contextFromSuper = false
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager set by another
     * thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Makes injection run once, even when both onAttach overloads fire for the same attach.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        contextWrapper?.let {
            // If a wrapper already exists, its activity must be the new one; otherwise check
            // throws IllegalStateException.
            check(FragmentComponentManager.findActivity(it) == activity) {
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
            }
        }
        initContextWrapper()
        if (!injected) {
            injected = true
            // These casts throw ClassCastException unless the component implements
            // SignupFragmentInjector and the concrete fragment is a SignupFragment.
            val injector = generatedComponent() as SignupFragmentInjector
            this as SignupFragment
            injector.injectSignupFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as SignupFragmentInjector
            this as SignupFragment
            injector.injectSignupFragment()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through the clone receive the component-wrapped context instead of the
        // activity's own.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return requireNotNull(componentManager).generatedComponent()
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    override fun getContext(): Context? {
        // Example: after detach super.getContext() is null; with contextFromSuper false this
        // returns null, and with it true the kept wrapper is returned.
        if (super.getContext() == null && !contextFromSuper) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }
}
