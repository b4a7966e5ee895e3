package app.signup

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

abstract class SignupSubmitFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null
    var injectedContext = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock: Any = Object()
    var injected = false

    // Returns the wrapped context, or null while no base context exists and none was wrapped yet.
    override fun getContext(): Context? =
        if (super.getContext() == null && !injectedContext) {
            null
        } else {
            inject()
            componentContext
        }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // A repeated attach must resolve to the same activity as the wrapper already held.
        // Otherwise this fails with the message below.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple tim" +
                "es with different Context! Hilt Fragments should not be retained.")

        inject()
      // Both `onAttach` overloads reach this block, and the flag makes the callback run at most once per
      // instance.
      if (!injected) {
            injected = true
            val callback = generatedComponent() as SignupCallback
            this as SignupSubmitFragment
            callback.onSignupComplete()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone carries a wrapper around this fragment, so views inflated through it see that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()

      if (!injected) {
            injected = true
            val callback = generatedComponent() as SignupCallback
            this as SignupSubmitFragment
            callback.onSignupComplete()
        }
    }

    override fun generatedComponent(): Any {
        // This uses double-checked locking: `@Volatile` lets the unlocked read see an instance
        // made on another thread, and the lock ensures the manager is built at most once.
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
        // Only the first call builds the wrapper. Later calls keep it even if `super.getContext()` has
        // changed since.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
