/*
 * Wraps the view model's saveEvnoTor call as an internal suspending extension for coroutine
 * callers.
 */
package app.evnotor

import com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel

/**
 * Suspends until saveEvnoTor completes.
 */
internal suspend fun EvnoTorViewModel.saveContinuation() {
    saveEvnoTor()
}
