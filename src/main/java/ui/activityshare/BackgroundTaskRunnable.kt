package ui.activityshare

import app.ble.Event
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment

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
      // The other task types of this R8-merged runnable ran Facebook SDK and Nordic scanner
      // internals (app-event logging, settings callbacks, batched scan results) that are not on
      // the class path; nothing here starts them.
      else -> throw IllegalArgumentException("No task for type $taskType")
    }
  }
}
