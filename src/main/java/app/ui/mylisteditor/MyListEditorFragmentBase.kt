/*
 * Gives the editor fragment Hilt support: it lazily builds one component manager, wraps the host
 * context so the fragment and its inflated views resolve bindings from that component, and injects
 * MyListEditorFragment members once on attach. getContext and both onAttach overloads route
 * through inject(), which creates the wrapper on first use.
 */
package app.ui.mylisteditor

import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class MyListEditorFragmentBase : AtmosFragment(),
    GeneratedComponentManager<Any> {
  var fragmentContextWrapper: ContextWrapper? = null
  var hasContextBase = false

  @JvmField
  @Volatile
  var componentManager: FragmentComponentManager? = null

  val componentLock = Any()

  @JvmField
  var injected = false
  /**
   * Returns null only while super has no context and hasContextBase is false; otherwise it returns
   * the wrapper, so with the flag set the wrapper outlives detachment.
   */
  public override fun getContext(): Context? {
    if ((super.getContext() == null) && !hasContextBase) {
      return null
    }

    inject()
    return fragmentContextWrapper
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = fragmentContextWrapper
    // Fails if an existing wrapper belongs to a different activity, meaning the fragment was
    // re-attached after being retained.
    require(wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity) {
      (
          "onAttach called multiple times with different Context! " +
              "Hilt Fragments should not be retained."
          )
    }

    inject()
    // The injected flag keeps member injection to one run even when both onAttach overloads are
    // called for the same attach.
    if (!injected) {
      injected = true
      (generatedComponent() as MyListEditorFragmentInjector)
        .injectFragment(this as MyListEditorFragment)
    }
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    inject()
    if (!injected) {
      injected = true
      (generatedComponent() as MyListEditorFragmentInjector)
        .injectFragment(this as MyListEditorFragment)
    }
  }

  public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return layoutInflater
      .cloneInContext(
        FragmentComponentManager.createContextWrapper(
          layoutInflater,
          this
        )
      )
  }

  /**
   * Hilt's fragment factory receives the default factory, so Hilt view models in this fragment get
   * their injected dependencies.
   */
  public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getFragmentFactory(
      this,
      super.defaultViewModelProviderFactory
    )
  }

  public override fun generatedComponent(): Any {
    // Double-checked locking on the volatile field builds exactly one FragmentComponentManager.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }

    return componentManager!!.generatedComponent()
  }

  // Creates the context wrapper once, remembering whether a base context was present.
  fun inject() {
    // Later calls do nothing, so the wrapper keeps whatever base context super.getContext()
    // returned on the first call.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      hasContextBase = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }
}
