package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

// Helper function to observe interrupts and cancel the children of taskScope
suspend fun runOtaInterruptWatcher(taskScope: CoroutineScope,
                                   manager: AtmosManager
) {
    // The loop runs until interruptChannel is closed; a false value is ignored and a true one
    // cancels the whole task.
    for (cancelChecks in manager.interruptChannel) {
        if (cancelChecks) {
            // Only the children are cancelled, so taskScope itself stays usable afterwards.
            taskScope.coroutineContext.cancelChildren()
        }
    }
}
