/*
 * Base for FenreNexFragment that wires Hilt injection into the fragment lifecycle. Either onAttach
 * variant builds the Hilt context wrapper once and then injects once, with the injected flag
 * stopping a second injection when both variants run. getContext and onGetLayoutInflater hand out
 * that wrapper, and generatedComponent lazily creates a single FragmentComponentManager shared
 * across threads. View models are created through Hilt's default factory wrapped around the
 * inherited one.
 */
package fenrenex

import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.device.fenrenex.FenreNexFragment

abstract class HiltFenreNexFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {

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

    /**
     * Context wrapper returned by [getContext].
     */
    private var contextWrapper: ContextWrapper? = null

    /**
     * Set from the get-context fix flag; when true, getContext keeps returning the wrapper even
     * after the fragment's own context has become null.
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
        // The wrapper is created only on the first call, so when both attach callbacks run the
        // first wrapper is kept.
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
     * Double-checked locking: the volatile read skips the lock once a manager exists, and the
     * second check inside the lock stops two threads from both creating one.
     */
    override fun generatedComponent(): Any? {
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
            // Only a FenreNexFragment can extend this base; any other subclass fails this cast
            // with a ClassCastException.
            val fragment = this as FenreNexFragment
            (generatedComponent() as FenreNexFragmentInjector).inject()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Reads super.getContext() directly, because this class's own getContext calls back
            // into this method.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
