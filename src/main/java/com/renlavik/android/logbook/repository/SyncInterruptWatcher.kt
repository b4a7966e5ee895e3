/*
 * Listens on the manager's interrupt channel until it closes; each true value cancels every child
 * coroutine of the given scope, stopping any sync running there, and false values are ignored.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

private class SyncInterruptWatcher(
    private val scope: CoroutineScope,
    private val repository: DeviceRepository,
    private val atmosManager: AtmosManager,
    private val onProgress: ((Int, Int) -> Unit)?,
) {
    suspend fun watch() {
        for (interrupt in atmosManager.interruptChannel) {
            if (interrupt) {
                // 하위 job 동기화 중단
                scope.coroutineContext.cancelChildren(cause = null)
            }
        }
    }
}
