/*
 * Hooks the tides fragment into Hilt injection. Attaching creates one context wrapper, a lazily
 * built FragmentComponentManager supplies the component, and the component is cast to
 * TidesFragment_GeneratedInjector to inject the fragment. Overridden getContext, layout inflater
 * and view-model factory route lookups through that component. Injection happens at most once
 * because of the injected flag.
 */
package tides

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
import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class TidesFragmentBase : AtmosFragment(), GeneratedComponentManager<Any> {
  var contextWrapper: ContextWrapper? = null

  var hasParentContext: Boolean = false

  @Volatile
  var componentManager: FragmentComponentManager? = null

  val componentLock: Any = Object()

  var injected: Boolean = false

  public override fun onAttach(activity: Activity): Unit {
    super.onAttach(activity)
    // Throws IllegalStateException if an existing wrapper's activity is not the activity now
    // attaching, so one instance cannot move between hosts.
    check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper!!) ===
        activity)
        {
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
    initContextWrapper()
    // Both attach overloads reach inject; the flag keeps injection to a single run.
    inject()
  }

  @Suppress("INAPPLICABLE_ANDROID_SYNTHETIC") public override fun onAttach(context: Context): Unit
      {
    super.onAttach(context)
    initContextWrapper()
    inject()
  }

  public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Views inflated with this clone receive a context wrapper bound to this fragment.
    val result: LayoutInflater = layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,
        this))
    return result
  }

  public override fun generatedComponent(): Any {
    // The first unlocked test avoids locking once built; the second, under the lock, stops two
    // threads from creating separate managers.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  fun initContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() rather than getContext(), which would recurse back into this
      // method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  private fun inject() {
    if (!injected) {
      // Set first so a nested attach during injection finds the flag already true.
      injected = true
      val injector = generatedComponent() as TidesFragment_GeneratedInjector
      // Only TidesFragment may extend this base
      this as TidesFragment
      injector.injectTidesFragment()
    }
  }

  public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  public override fun getContext(): Context? {
    // Null is returned when there is no underlying context and the flag check recorded false;
    // otherwise the cached wrapper is returned.
    if (super.getContext() == null && !hasParentContext) {
      return null
    }
    initContextWrapper()
    return contextWrapper
  }
}
