/*
 * Sets the host activity window's soft input mode as a fragment's lifecycle starts and stops, with
 * mStartMode applied in onStart and mStopMode in onStop. For a LifecycleOwner that is not a
 * Fragment, both callbacks do nothing.
 */
package com.renlavik.android.logbook.util.livedata

import android.view.WindowManager
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SoftInputModeObserver(
  @param:SoftInputModeFlags private val mStartMode: Int,
  @param:SoftInputModeFlags private val mStopMode: Int
) : DefaultLifecycleObserver {

  /**
   * Limits constructor arguments, checked by lint only, to the listed soft input constants.
   */
  @IntDef(
    value = [
      WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED,
      WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED,
      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN,
      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN,
      WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE,
      WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING,
      WindowManager.LayoutParams.SOFT_INPUT_IS_FORWARD_NAVIGATION
    ]
  )
  @Retention(AnnotationRetention.SOURCE)
  private annotation class SoftInputModeFlags

  override fun onStart(owner: LifecycleOwner) {
    if (owner is Fragment) {
      val activity = owner.requireActivity()
      // setSoftInputMode replaces the whole mode, so passing only an adjust flag also sets the
      // state bits to unspecified.
      activity.window.setSoftInputMode(mStartMode)
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    if (owner is Fragment) {
      val activity = owner.requireActivity()
      activity.window.setSoftInputMode(mStopMode)
    }
  }
}
