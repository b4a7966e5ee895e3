/*
 * Base fragment that wires Hilt injection into ActivityAllDataFragment. On attach it builds a
 * context wrapper, then gets the component from a lazily created FragmentComponentManager and
 * injects the fragment once. The injected flag stops a second injection when both onAttach
 * overloads run for one attach. Only the Activity overload checks that a reattach targets the same
 * activity. getContext and onGetLayoutInflater hand out the component-aware wrapper instead of the
 * raw context, and the ViewModel factory is routed through DefaultViewModelFactories.
 */
package ui.activityalldata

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
import com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class ActivityAllDataHiltFragment: AtmosFragment(), GeneratedComponentManager<Any> {
  /**
   * Created at most once by generatedComponent; it is volatile so the unlocked first check sees a
   * manager published by another thread.
   */
  @Volatile
  var componentManager: FragmentComponentManager? = null

  val componentLock: Any = Any()

  var injected: Boolean = false

  var contextWrapper: ContextWrapper? = null

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext still
   * returns the wrapper after super's context is gone.
   */
  var contextReady: Boolean = false

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = contextWrapper
    // A wrapper left from an earlier attach must resolve to this same activity, otherwise check
    // throws IllegalStateException.
    check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    ensureContextWrapper()
    if (!injected) {
      injected = true
      (generatedComponent() as ActivityAllDataFragmentComponent).injectActivityAllDataFragment(this
          as ActivityAllDataFragment)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureContextWrapper()
    if (!injected) {
      injected = true
      (generatedComponent() as ActivityAllDataFragmentComponent).injectActivityAllDataFragment(this
          as ActivityAllDataFragment)
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Inflated views receive a context that carries this fragment's component rather than the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  override fun generatedComponent(): Any {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  fun ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps whatever super.getContext returns on the first call; later calls reuse this wrapper
      // unchanged.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  override fun getContext(): Context? {
    // Before any attach, or after detach when contextReady is false, null is returned as a plain
    // fragment would.
    if (super.getContext() == null && !contextReady) {
      return null
    }
    ensureContextWrapper()
    return contextWrapper
  }
}
