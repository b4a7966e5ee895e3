package activities.support

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.p0_2
import base.DetailBase
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.managers.f_2

/** A fragment that uses @AndroidEntryPoint. */
abstract class HiltFragmentBase : DetailBase(), ih.b_2 {

    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    private var usesHiltContext: Boolean = false

    private var fragmentInjected = false

    /** Hilt mechanism to carry over the fragment wrapper. */
    fun initHiltContext() {
        // Built only once; later calls keep the first wrapper and flag.
        if (contextWrapper == null) {
            val context = super.t()
            contextWrapper = ViewComponentManager.FragmentContextWrapper(
                context,
                this,
            )
            usesHiltContext = dh.a_2.a(super.t())
        }
    }

    /**
     * Returns null only when there is no base context and the Hilt context was never set up.
     */
    override fun t(): Context? {
        if (super.t() == null && !usesHiltContext) {
            return null
        }
        initHiltContext()
        return contextWrapper
    }

    override fun K(context: Context) {
        super.K(context)
        initHiltContext()

        // The flag makes injection happen only once, whichever attach callback runs first.
        if (!fragmentInjected) {
            fragmentInjected = true
            (e() as ActivitiesFragmentInjector).injectActivitiesFragment(this as ActivitiesFragment)
        }
    }

    override fun J(activity: Activity) {
        super.J(activity)
        val ctxWrap = contextWrapper
        // Reattaching to a different activity fails, because the wrapper keeps the first context.
        check(ctxWrap == null || f_2.b(ctxWrap) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initHiltContext()

        if (!fragmentInjected) {
            fragmentInjected = true
            (e() as ActivitiesFragmentInjector).injectActivitiesFragment(this as ActivitiesFragment)
        }
    }

    /** Wraps the inflater so that views get the Hilt fragment context. */
    override fun R(savedInstanceState: Bundle?): LayoutInflater {
        val result = super.R(savedInstanceState)
        return result.cloneInContext(
            ViewComponentManager.FragmentContextWrapper(result, this)
        )
    }

    override fun i(): p0_2.b_2 {
        return fh.a_2.b(this, super.i())
    }

    @Volatile
    private var componentManager: f_2? = null
    private val componentLock = Any()

    /** Hilt mechanism used to allow the hilt fragment base the proper dependencies. */
    override fun e(): Any {
        // Double-checked locking: the volatile field plus the lock create a single component
        // manager even when called from several threads.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.e()
    }
}
