/*
 * Suspending extension whose only work is awaiting the view model's saveEvnoTor.
 */
package app.viewmodel.watch

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel

/**
 * Extracted from onSaveClick
 */
public suspend fun WatchPersonalViewModel.onSaveClickSuspend() {
    saveEvnoTor()
}
