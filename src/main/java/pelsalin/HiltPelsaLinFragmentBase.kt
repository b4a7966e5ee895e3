/*
 * Base for ActivityPelsaLinFragment, a DialogFragment, that attaches Hilt injection to the
 * fragment lifecycle. The first attach builds the Hilt context wrapper and injects once;
 * getContext and the layout inflater then hand out that wrapper. The component manager is created
 * lazily under a lock and shared by all later calls. Beyond the injection wiring, it enables
 * saved-state handles at construction and supplies its own view-model creation extras, so Hilt's
 * factory receives the owners, the application and the arguments.
 */
package pelsalin

import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import dagger.hilt.internal.GeneratedComponentManager
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinFragment

abstract class HiltPelsaLinFragmentBase : DialogFragment, GeneratedComponentManager<Any> {

    /**
     * Lazy component holder.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Thread lock for components.
     */
    private val componentLock = Any()

    /**
     * Whether the fragment has been injected.
     */
    private var injected = false

    constructor() : super()

    /**
     * Passes the layout id on to DialogFragment, which inflates it as the fragment's content view.
     */
    constructor(layout: Int) : super(layout)

    /**
     * Context wrapper returned by [getContext].
     */
    private var contextWrapper: ContextWrapper? = null

    /**
     * True when the get-context fix flag reports disabled; then getContext returns the wrapper
     * even after the fragment's own context is null.
     */
    private var contextChecked = false

    override fun getContext(): Context? = when {
        super.getContext() == null && !contextChecked -> null
        else -> {
            initializeComponentContext()
            contextWrapper
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Both attach callbacks may run; they must refer to the same Activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Later calls find the wrapper already set and leave it as it is, so a second attach
        // reuses the first wrapper.
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking on the volatile field: once the manager exists no lock is taken, and
     * the inner check stops two threads from creating two managers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun inject() {
        if (!injected) {
            injected = true
            // Only an ActivityPelsaLinFragment can extend this base; any other subclass fails this
            // cast with a ClassCastException.
            val fragment = this as ActivityPelsaLinFragment
            (generatedComponent() as PelsaLinFragmentInjector).inject()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    init {
        // Runs during construction, while the lifecycle is still in its initial state, which
        // enableSavedStateHandles requires.
        enableSavedStateHandles()
    }

    /** The saved-state extras Hilt's view-model factory reads, which fragment 1.3.6 does not give (as AtmosFragment does). */
    override val defaultViewModelCreationExtras: androidx.lifecycle.viewmodel.CreationExtras
        get() = androidx.lifecycle.viewmodel.MutableCreationExtras().also {
            // The fragment itself serves as both the saved-state owner and the view-model store,
            // so saved-state handles are scoped to this dialog.
            it[androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY] = this
            it[androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY] = this
            // requireActivity throws IllegalStateException if the extras are read before the
            // fragment is attached to an activity.
            it[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = requireActivity().application
            // Arguments are added only when set; with a null bundle DEFAULT_ARGS_KEY is left out
            // of the extras.
            arguments?.let { args -> it[androidx.lifecycle.DEFAULT_ARGS_KEY] = args }
        }

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext(), since the overridden getContext would call back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
