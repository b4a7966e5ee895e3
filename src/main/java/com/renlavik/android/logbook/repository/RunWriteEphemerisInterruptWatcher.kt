/*
 * Reads the manager's interruptChannel until it closes; each true value cancels taskScope's child
 * coroutines while taskScope itself stays active, and false is ignored.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

suspend fun runWriteEphemerisInterruptWatcher(taskScope: CoroutineScope, manager: AtmosManager){
    for (cancelChecks in manager.interruptChannel) {
        if (cancelChecks){
            taskScope.coroutineContext.cancelChildren()
        }
    }
}
