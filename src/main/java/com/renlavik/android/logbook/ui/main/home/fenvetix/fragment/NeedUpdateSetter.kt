/*
 * When called with no arguments, it marks NewDiveLogsFragment as needing an update.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import com.renlavik.android.logbook.ui.main.home.NewDiveLogsFragment

internal object NeedUpdateSetter : Function0<Unit> {
  override fun invoke() {
    NewDiveLogsFragment.setNeedUpdate(true)
  }
}
