/*
 * Loops over the manager's interrupt channel until it closes; each true value cancels every child
 * of the given scope, and false values are ignored.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

internal suspend fun DeviceRepository.watchInterruptChannel(
    scope: CoroutineScope,
    atmosManager: AtmosManager
) {
    for (channel in atmosManager.interruptChannel) {
        if (channel) {
            scope.coroutineContext.cancelChildren()
        }
    }
}
