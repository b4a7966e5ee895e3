package app.signup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.p0_2
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.auth.signup.signupsubmit.SignupSubmitFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.f_2
import ih.b_2
import kotlin.jvm.internal.i_2

abstract class SignupSubmitFragmentBase : AtmosFragment(), b_2 {
    var componentContext: FragmentContextWrapper? = null
    var injectedContext = false

    @Volatile
    var componentManager: f_2? = null
    val componentLock: Any = Object()
    var injected = false

    // Returns the wrapped context, or null while no base context exists and none was wrapped yet.
    override fun t(): Context? =
        if (super.t() == null && !injectedContext) {
            null
        } else {
            inject()
            componentContext
        }

    override fun J(activity: Activity) {
        N = true
        val componentContext = componentContext
        // A repeated attach must resolve to the same activity as the wrapper already held.
        // Otherwise this fails with the message below.
        i_2.e(
            componentContext == null || f_2.b(componentContext) === activity,
            "onAttach called multiple tim" +
                "es with different Context! Hilt Fragments should not be retained.")

        inject()
      // Both `J` and `K` reach this block, and the flag makes the callback run at most once per
      // instance.
      if (!injected) {
            injected = true
            val callback = e() as SignupCallback
            this as SignupSubmitFragment
            callback.onSignupComplete()
        }
    }

    override fun R(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.R(savedInstanceState)
        // The clone carries a wrapper around this fragment, so views inflated through it see that
        // wrapper as their context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun K(context: Context) {
        super.K(context)
        inject()

      if (!injected) {
            injected = true
            val callback = e() as SignupCallback
            this as SignupSubmitFragment
            callback.onSignupComplete()
        }
    }

    override fun e(): Any? {
        // This uses double-checked locking: `@Volatile` lets the unlocked read see an instance
        // made on another thread, and the lock ensures `f_2` is built at most once.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.e()
    }

    fun inject() {
        // Only the first call builds the wrapper. Later calls keep it even if `super.t()` has
        // changed since.
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.t(), this)
            injectedContext = dh.a_2.a(super.t())
        }
    }

    override fun i(): p0_2.b_2 = fh.a_2.b(this, super.i())
}
