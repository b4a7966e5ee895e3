/*
 * Base for MapPickerFragment that performs Hilt injection and hands out a Hilt context. On attach
 * it checks the host activity, builds the context wrapper once, lazily creates the component
 * manager and injects the fragment a single time. getContext and the layout inflater both return
 * that wrapper. View models get Hilt's fragment factory layered over the default one.
 */
package app.mappicker.ui

import android.content.ContextWrapper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class HiltMapPickerFragment :
  BaseDialogFragment(), GeneratedComponentManager<Any> {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager created on
   * another thread.
   */
  @Volatile private var componentManager: FragmentComponentManager? = null
  private val componentLock = Any()
  /**
   * Keeps injection to one run even if both onAttach overloads execute.
   */
  private var injected = false

  private var contextWrapper: ContextWrapper? = null
  /**
   * Holds the fix flag's result from the first ensureContext; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  private var hiltContextReady = false

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)

    val wrapperActivity = contextWrapper
    // Throws IllegalStateException when a wrapper already exists and belongs to a different
    // activity than the one now attaching.
    check(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) === activity) {
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    ensureContext()
    // Inject only on the first attach
    if (!injected) {
      injected = true
      val injector = generatedComponent() as MapPickerInjector
      injector.injectMapPickerFragment(this as MapPickerFragment)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureContext();
    if (!injected) {
      injected = true
      val injector = generatedComponent() as MapPickerInjector
      injector.injectMapPickerFragment(this as MapPickerFragment)
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated through this fragment get the wrapper as their context instead of the plain
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  fun ensureContext() {
    // Only the first call builds the wrapper and samples the flag; later calls change nothing,
    // even if the host context changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }


  /**
   * Returns the component that injects this fragment, creating its manager on first use.
   */

  final override fun generatedComponent(): Any {
    // The lock is taken only while no manager exists, and the second check inside it stops two
    // threads from both creating one.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return checkNotNull(componentManager).generatedComponent()
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

  override fun getContext(): Context? {
    // Without a host context, report none unless the flag keeps the wrapper available.
    if (super.getContext() == null && !hiltContextReady) {
      return null
    }
    ensureContext()
    return contextWrapper
  }
}
