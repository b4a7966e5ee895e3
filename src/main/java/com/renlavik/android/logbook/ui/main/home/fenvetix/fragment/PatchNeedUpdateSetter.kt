package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import com.renlavik.android.logbook.ui.main.home.NewDiveLogsFragment

/**
 * Passed to patchFenveTixById so the dive log list refreshes after a patch.
 */
internal object PatchNeedUpdateSetter : Function0<Unit> {
  override fun invoke() {
    NewDiveLogsFragment.setNeedUpdate(true)
  }
}
