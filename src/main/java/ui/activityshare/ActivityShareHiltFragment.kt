/*
 * Base fragment that performs Hilt injection for ActivityShareFragment. Each onAttach overload
 * first ensures a component-aware context wrapper, then, guarded by the injected flag, casts
 * generatedComponent to ActivityShareFragmentComponent and injects once. That flag also covers the
 * case where both overloads run for a single attach. The component manager is created lazily under
 * componentLock. getContext, onGetLayoutInflater and the default ViewModel factory all expose this
 * component-aware state instead of the raw host context.
 */
package ui.activityshare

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
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class ActivityShareHiltFragment: AtmosFragment(), GeneratedComponentManager<Any> {
  /**
   * Volatile so a manager assigned inside the synchronized block is visible to other threads'
   * unlocked null check.
   */
  @Volatile
  var componentManager: FragmentComponentManager? = null

  val componentLock: Any = Any()

  var injected: Boolean = false

  var contextWrapper: ContextWrapper? = null

  /**
   * Decides whether getContext may still return the wrapper once super.getContext has become null.
   */
  var contextReady: Boolean = false

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = contextWrapper
    // A retained fragment reattached to another activity fails here; the first attach passes
    // because no wrapper exists yet.
    check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    ensureContextWrapper()
    if (!injected) {
      injected = true
      (generatedComponent() as ActivityShareFragmentComponent).injectActivityShareFragment(this as
          ActivityShareFragment)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureContextWrapper()
    if (!injected) {
      injected = true
      (generatedComponent() as ActivityShareFragmentComponent).injectActivityShareFragment(this as
          ActivityShareFragment)
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // The cloned inflater's context carries this fragment's component, so inflation does not see
    // the bare host context.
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
      // Built once from super.getContext; nothing here clears it, so later attaches keep the first
      // wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  override fun getContext(): Context? {
    // Returns null before attach, and after detach unless contextReady was set when the wrapper
    // was built.
    if (super.getContext() == null && !contextReady) {
      return null
    }
    ensureContextWrapper()
    return contextWrapper
  }
}
