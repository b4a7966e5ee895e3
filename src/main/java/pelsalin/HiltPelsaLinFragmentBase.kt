package pelsalin

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.n_2
import androidx.lifecycle.p0_2
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.f_2
import ih.b_2
import kotlin.jvm.internal.i_2

abstract class HiltPelsaLinFragmentBase : n_2, b_2 {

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

    constructor() : super()

    constructor(layout: Int) : super(layout)

    /**
     * Context wrapper returned by [t].
     */
    private var contextWrapper: FragmentContextWrapper? = null

    private var contextChecked = false

    /**
     * Returns null only while the base context is missing and no wrapper was ever checked;
     * otherwise it builds the wrapper on first use.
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
        // The wrapper must exist before injection, because injection goes through e(), which
        // builds the component from this fragment.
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
        // Inflated views get a wrapper tied to this fragment, so they resolve the fragment's
        // component rather than only the activity's.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun e(): Any? {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from each creating a manager.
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
            // Set before injecting, so the second attach callback, or a failing inject, never
            // triggers another injection.
            injected = true
            val activity = this as ActivityPelsaLinFragment
            (e() as PelsaLinFragmentInjector).inject()
        }
    }

    override fun i(): p0_2.b_2 =
        fh.a_2.b(this, super.i())

    fun initializeComponentContext() {
        // Built once; later calls keep the first wrapper, even if the base context changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.t(), this)
            contextChecked = dh.a_2.a(super.t())
        }
    }
}
