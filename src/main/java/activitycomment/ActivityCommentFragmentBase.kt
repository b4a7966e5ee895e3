package activitycomment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.n_2
import androidx.lifecycle.p0_2
import components.GeneratedComponent
import contextfix.ContextFix
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.f_2
import factories.ViewModelFactories

// Hilt base for ActivityCommentFragment: wraps the context and injects once on attach.
abstract class ActivityCommentFragmentBase : n_2, GeneratedComponent {
    var contextWrapper: FragmentContextWrapper? = null
    var useParentContext = false
    @Volatile
    var componentManager: f_2? = null
    val componentLock = Any()
    var injected = false

    constructor() : super()

    constructor(i: Int) : super(i)

    final override fun generatedComponent(): Any {
        // Double-checked locking, so the component manager is created once; @Volatile lets other
        // threads see it fully set.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.e()
    }

    final override fun i(): p0_2.b_2 {
        return ViewModelFactories.fragmentFactory(this, super.i())
    }

    final override fun t(): Context? {
        // With no parent context and no override flag, there is no context to wrap.
        if (super.t() == null && !useParentContext) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    final override fun J(activity: Activity) {
        super.J(activity)
        val contextWrapper = this.contextWrapper
        // Fails when a retained fragment is attached to a different activity than the one already
        // wrapped.
        kotlin.jvm.internal.i_2.e(contextWrapper == null || f_2.b(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        // J and K both inject, so the flag keeps injection to one run.
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityCommentListener).onActivityComment(this as ActivityCommentFragment)
        }
    }

    final override fun K(context: Context) {
        super.K(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityCommentListener).onActivityComment(this as ActivityCommentFragment)
        }
    }

    fun initializeComponentContext() {
        // The wrapper is built once, and useParentContext is fixed at that same moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.t(), this)
            useParentContext = ContextFix.isDisabled(super.t())
        }
    }

    final override fun R(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater: LayoutInflater = super.R(savedInstanceState)
        // The cloned inflater carries the wrapper, so inflated views resolve through this
        // fragment's component.
        return localInflater.cloneInContext(FragmentContextWrapper(localInflater, this))
    }
}
