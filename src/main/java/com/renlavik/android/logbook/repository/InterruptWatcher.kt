/*
 * Cancels every child job of the given scope whenever the manager's interrupt channel delivers
 * true, until that channel closes.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

internal class InterruptWatcher(
  private val scope: CoroutineScope,
  private val repository: DeviceRepository,
  private val atmosManager: AtmosManager,
  private val userId: String,
  private val onProgress: ((Int, Int) -> Unit)?
) {
  suspend fun run() {
    // Suspends between values and returns only when the channel is closed; false values are
    // ignored.
    for (interrupted in atmosManager.interruptChannel) {
      if (interrupted) scope.coroutineContext.cancelChildren()
    }
  }
}
