/*
 * Supplies the dialog's Hilt plumbing. A lazily built FragmentComponentManager provides the
 * component, onAttach wraps the context and runs inject(), and getContext and onGetLayoutInflater
 * hand out the wrapped context so lookups and inflated views see the fragment component. The
 * injected flag limits inject() to one use of the component per instance.
 */
package app.pelsalin.filter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base for the dive-site filter dialog, the same pattern as the other Hilt dialog bases: it
 * wraps the fragment context and injects the dialog once it is attached. The subclass must be
 * FilterPelsaLinDialogFragment, because inject() casts this to it.
 */
abstract class HiltFilterPelsaLinDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
   * has published.
   */
  @Volatile
  var componentManager: FragmentComponentManager? = null

  var contextWrapper: ContextWrapper? = null

  var isContextFromParent: Boolean = false

  val componentLock: Any = Any()

  var injected: Boolean = false

  override fun onAttach(activity: Activity) {
    // check throws IllegalStateException when the existing wrapper belongs to a different activity
    // than this attach.
    super.onAttach(activity)
    val wrapper = contextWrapper
    check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    initContextWrapper()
    inject()
  }

  override fun onAttach(context: Context) {
    // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so both overloads can run in one attach; the null check in initContextWrapper and
    // the injected flag keep the work to once.
    super.onAttach(context)
    initContextWrapper()
    inject()
  }

  protected open fun inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not tried again on a later
      // attach.
      injected = true
      val injector = generatedComponent() as PelsaLinFilterInjector
      this as FilterPelsaLinDialogFragment
      injector.injectPelsaLinFilter()
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater into a fragment-bound wrapper gives views inflated by this dialog the
    // fragment component's context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
  }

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

  fun initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      // When this flag is true, getContext keeps returning the wrapper even after the fragment
      // detaches; otherwise a detached fragment gets null.
      isContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  override fun getContext(): Context? {
    if (super.getContext() == null && !isContextFromParent) {
      return null
    }
    initContextWrapper()
    return contextWrapper
  }
}
