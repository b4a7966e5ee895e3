/*
 * Wires Hilt injection into the BrineNix fragment. On attach it wraps the host context, builds the
 * fragment's component once and has it inject the fragment. The wrapped context is then returned
 * from getContext and used by the layout inflater. The view-model factory is replaced by Hilt's
 * factory, which wraps the default one.
 */
package brinenix

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of [BrineNixFragment] that sets up its dependency injection.
 */
abstract class BrineNixFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
    /**
     * Created once by inject() and never reset in this class.
     */
    private var componentContext: ContextWrapper? = null
    /**
     * Holds the get-context-fix check result, which getContext uses to decide whether to return
     * null.
     */
    private var injected: Boolean = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock: Any = Any()
    /**
     * Both onAttach overloads call the injector, so this flag turns every call after the first
     * into a no-op.
     */
    private var injectedFlag: Boolean = false

    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // A second attach to a different activity fails the check with IllegalStateException,
        // because the stored wrapper still points at the first activity.
        val contextEquals = componentContext === null ||
                FragmentComponentManager.findActivity(componentContext) === activity
        check(contextEquals) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        inject()
        if (!injectedFlag) {
            injectedFlag = true
            (generatedComponent() as BrineNixFragmentInjector).injectBrineNixFragment(this as
                    BrineNixFragment?)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injectedFlag) {
            injectedFlag = true
            (generatedComponent() as BrineNixFragmentInjector).injectBrineNixFragment(this as
                    BrineNixFragment?)
        }
    }

    public override fun getContext(): Context? {
        return when {
            (super.getContext() == null && !injected) -> null
            else -> {
                inject()
                componentContext
            }
        }
    }

    public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned onto a wrapper tied to this fragment, so Hilt can inject views
        // inflated through it from the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    public override fun generatedComponent(): Any {
        // Uses double-checked locking: the volatile read skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from creating two managers.
        if (componentManager === null) {
            synchronized(componentLock) {
                if (componentManager === null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun inject() {
        if (componentContext === null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
