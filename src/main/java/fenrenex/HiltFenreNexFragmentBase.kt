package fenrenex

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.p0_2
import app.ui.listeners.BaseFragment
import com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.f_2
import ih.b_2
import kotlin.jvm.internal.i_2

abstract class HiltFenreNexFragmentBase : BaseFragment(), b_2 {

    /**
     * Lazy component holder.
     */
    @Volatile
    private var componentManager: f_2? = null

    /**
     * Thread lock for components.
     */
    private val componentLock = Any()

    /**
     * Whether the fragment has been injected.
     */
    private var injected = false

    /**
     * Context wrapper returned by [t].
     */
    private var contextWrapper: FragmentContextWrapper? = null

    private var contextChecked = false

    /**
     * Null only when there is no base context and no wrapper has been checked yet; otherwise the
     * wrapper is created on demand.
     */
    override fun t(): Context? = when {
        super.t() == null && !contextChecked -> null
        else -> {
            initializeComponentContext()
            contextWrapper
        }
    }

    override fun J(activity: Activity) {
        super.J(activity)
        val wrapper = contextWrapper
        // Both attach callbacks may run; they must refer to the same Activity.
        i_2.e(
            wrapper == null || f_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // The wrapper has to exist before inject() asks e() for the component.
        initializeComponentContext()
        inject()
    }

    override fun K(context: Context) {
        super.K(context)
        initializeComponentContext()
        inject()
    }

    override fun R(bundle: Bundle?): LayoutInflater {
        val inflater = super.R(bundle)
        // Views inflated here see a context wrapping this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun e(): Any? {
        // The volatile read skips the lock once set; the second check inside the lock keeps the
        // manager a single instance.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.e()
    }

    private fun inject() {
        if (!injected) {
            // Flagged first, so running both attach callbacks injects only once.
            injected = true
            val activity = this as FenreNexFragment
            (e() as FenreNexFragmentInjector).inject()
        }
    }

    override fun i(): p0_2.b_2 =
        fh.a_2.b(this, super.i())

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and records the check result.
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.t(), this)
            contextChecked = dh.a_2.a(super.t())
        }
    }
}
