package ui.activityshare

import android.bluetooth.le.ScanResult
import android.os.Bundle
import android.os.SystemClock
import app.appid.AppIdTracker
import app.ble.Event
import app.bluetooth.util.AnalyticsLogger
import app.crash.ErrorReporter
import app.sdk.core.AppIdProvider
import app.support.SettingsManager
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment
import no.nordicsemi.android.support.v18.scanner.`b_2$a_2$a`

/**
 * taskType decides how target and argument are cast, and a mismatched pair throws
 * ClassCastException.
 */
class BackgroundTaskRunnable(
    private val target: Any,
    private val taskType: Int,
    private val argument: Any,
) : Runnable {
  override fun run() {
    when (taskType) {
      0 -> {
        val fragment = target as ActivityShareFragment
        val exception = argument as Exception
        val viewModel = fragment.viewModel
        // Without a view model or an error LiveData, the exception is dropped.
        if (viewModel != null) {
          val errorLiveData = viewModel.errorEvent
          if (errorLiveData != null) {
            val event = Event(exception)
            errorLiveData.value = event
          }
        }
      }
      1 -> {
        val str = target as String
        val bundle = argument as Bundle
        // Logging is skipped once ErrorReporter has disabled AnalyticsLogger, and logging failures
        // are reported rather than rethrown.
        if (!ErrorReporter.isDisabled(AnalyticsLogger::class.java)) {
          try {
            val appIdTracker = AppIdTracker(AppIdProvider.getContext(), null)
            appIdTracker.logEvent(bundle, str)
          } catch (e: Throwable) {
            ErrorReporter.handle(AnalyticsLogger::class.java, e)
          }
        }
      }
      2 -> {
        val callback = target as SettingsManager.Callback
        callback.onSuccess()
      }
      else -> {
        val scanCallback = target as `b_2$a_2$a`
        @Suppress("UNCHECKED_CAST")
        val results = argument as List<ScanResult>
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastTimestamp = scanCallback.a
        val wrapper = scanCallback.`this$0`
        // Drop batches that arrive sooner than the configured report delay
        if (lastTimestamp <= elapsedRealtime - wrapper.g.l + 5L) {
          scanCallback.a = elapsedRealtime
          wrapper.c(
              (no.nordicsemi.android.support.v18.scanner.a_2.a()
                  as no.nordicsemi.android.support.v18.scanner.b_2).e(results))
        }
      }
    }
  }
}
