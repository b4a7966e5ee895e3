package com.renlavik.android.logbook.ui.main.profile.device.mylist

import android.content.ContextWrapper
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.dialogs.BaseBottomSheetDialog

/**
 * Gives the DownloadConfirmDialog bottom sheet its Hilt injection. Each onAttach overload first
 * sets up the context wrapper and then runs inject, which gets the fragment component through
 * generatedComponent and calls the DownloadConfirmDialog injector once. getContext, the layout
 * inflater and the default view-model factory all go through that wrapper or through Hilt's
 * fragment factory. As a result, views and view models built for this dialog see the fragment
 * component instead of the bare activity context.
 */
abstract class MyListHiltBaseD : BaseBottomSheetDialog(), GeneratedComponentManager<Any> {
  @Volatile
  var componentManager: FragmentComponentManager? = null

  @JvmField
  var contextWrapper: ContextWrapper? = null

  var isContextFromParent: Boolean = false

  val componentLock: Any = Any()

  var injected: Boolean = false

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = contextWrapper
    check(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    initContextWrapper()
    inject()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initContextWrapper()
    inject()
  }

  protected open fun inject() {
    if (!injected) {
      injected = true
      val injector = generatedComponent() as DownloadConfirmDialogInjector
      this as MyListFragment.DownloadConfirmDialog
      injector.injectDownloadConfirmDialog()
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
  }

  override fun generatedComponent(): Any {
    // The field is checked without the lock first and then again inside it, so only one
    // FragmentComponentManager is created even if threads race.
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
      // The flag is computed once, together with the wrapper, because this branch runs only while
      // contextWrapper is null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      isContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
      DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  override fun getContext(): Context? {
    // Returns null only when the base context is null and the context fix flag is not disabled;
    // otherwise it creates the wrapper if needed and returns it.
    if (super.getContext() == null && !isContextFromParent) {
      return null
    }
    initContextWrapper()
    return contextWrapper
  }
}
