/*
 * Wraps the view model's fetchEvnoTor call as an internal suspending extension for coroutine
 * callers.
 */
package app.evnotor

import com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel

/**
 * Suspends until fetchEvnoTor completes.
 */
internal suspend fun EvnoTorViewModel.refreshContinuation() {
    fetchEvnoTor()
}
