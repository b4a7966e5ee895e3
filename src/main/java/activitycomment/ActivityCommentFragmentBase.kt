/*
 * Gives a dialog fragment a lazily built dependency component, a context wrapped around it, and
 * view model factories fed with saved state and arguments. Whichever onAttach overload runs first
 * wraps the host context, then casts the component to ActivityCommentListener and hands it the
 * fragment, once only. getContext and the layout inflater both hand out wrappers tied to this
 * fragment. The subclass must be an ActivityCommentFragment, or the cast in onAttach throws.
 */
package activitycomment

import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentFragment

// Hilt base for ActivityCommentFragment: wraps the context and injects once on attach.
abstract class ActivityCommentFragmentBase : DialogFragment, GeneratedComponentManager<Any> {
    /**
     * Built on first need and kept afterwards; onAttach checks that it still belongs to the
     * activity being attached.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * When true, getContext returns the wrapper even after the fragment's own context has gone.
     */
    var useParentContext = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Set before the listener call, so re-attaching never delivers the fragment a second time.
     */
    var injected = false

    // As in AtmosFragment: fragment 1.3 gives no creation extras, and Hilt's factory needs them.
    init {
        enableSavedStateHandles()
    }

    /**
     * Built fresh on each read; requireActivity throws when the fragment is not attached, so view
     * models must be created after attach. Arguments go in only when present.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also {
            it[SAVED_STATE_REGISTRY_OWNER_KEY] = this
            it[VIEW_MODEL_STORE_OWNER_KEY] = this
            it[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = requireActivity().application
            arguments?.let { args -> it[DEFAULT_ARGS_KEY] = args }
        }

    constructor() : super()

    constructor(i: Int) : super(i)

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner one stops two threads from each building a manager.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Returns null only when the base context is gone and the parent-context flag is off;
     * otherwise it makes sure the wrapper exists and returns it.
     */
    final override fun getContext(): Context? {
        if (super.getContext() == null && !useParentContext) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Rejects attaching to a different activity than the one the existing wrapper was built
        // on.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityCommentListener).onActivityComment(this as ActivityCommentFragment)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ActivityCommentListener).onActivityComment(this as ActivityCommentFragment)
        }
    }

    /**
     * Does work only while the wrapper is null, so the flag is fixed by the first context seen.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by the clone get a context wrapped around this fragment rather than the
        // plain host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
    }
}
