/*
 * Base class that sets up Hilt injection for the AlviNor dialog fragment. Attaching builds a
 * wrapped context once, then injects once through a FragmentComponentManager created lazily under
 * componentLock. getContext, the layout inflater and the view-model factory all use that wrapper
 * or manager. Saved-state handles are enabled during construction, and view models get creation
 * extras from savedStateCreationExtras.
 */
package app.alvinor

import dagger.hilt.internal.GeneratedComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import com.renlavik.android.logbook.savedStateCreationExtras
import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class AlviNorFragmentBase : DialogFragment, GeneratedComponentManager<Any> {

    // ContextWrapper for injection
    @JvmField
    var contextWrapper: ContextWrapper? = null

    // Lets getContext() hand out the wrapper even while the base context is null
    @JvmField
    var contextInjected = false

    // The cached component manager for injection
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    /**
     * Monitor for the double-checked creation in generatedComponent; the volatile field makes the
     * unlocked first check see a finished write.
     */
    @JvmField
    val componentLock = Any()

    // Set once the fragment has been injected
    @JvmField
    var injected = false

    // Hilt's view-model factory reads the saved-state owner from the creation extras (as on AtmosFragment).
    init {
        enableSavedStateHandles()
    }

    /**
     * enableSavedStateHandles has to run while the fragment is still initializing, which the init
     * block guarantees before these extras are ever read.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = savedStateCreationExtras()

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * A repeat attach fails the check if the existing wrapper belongs to a different Activity;
     * otherwise the first wrapper is reused.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Only the first caller builds the manager; later calls return through the volatile read
     * without locking.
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

    /**
     * Builds the wrapper once only and stores the FragmentGetContextFix flag that getContext
     * depends on.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The flag is set before injecting, so a second onAttach call skips this; the cast requires
     * the concrete class to be AlviNorFragment.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AlviNorFragmentInjector).injectAlviNorFragment(this as AlviNorFragment)
        }
    }

    /**
     * Null only when the framework context is null and the flag is unset; otherwise the wrapper is
     * created if needed and returned.
     */
    final override fun getContext(): Context? {
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }

    /**
     * Wraps the inherited factory with Hilt's fragment factory.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

}
