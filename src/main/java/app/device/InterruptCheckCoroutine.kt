package app.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive

/** Observes the BLE interruption channel and, on each interrupt, cancels [coroutineScope]. */
internal suspend fun interruptCheck(repository: DeviceRepository, coroutineScope: CoroutineScope) {
    val ticker = repository.atmosManager.commandChannel

    // The loop ends only when the ticker closes, or when ensureActive throws because the scope is
    // cancelled.
    for (isInterrupted in ticker) {
        if (isInterrupted) {
            coroutineScope.cancel()
            coroutineScope.ensureActive()
        }
    }
}
