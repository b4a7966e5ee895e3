package app.ui.listeners

import android.database.Cursor
import androidx.activity.result.ActivityResultCallback
import chartdata.LineDataSet2
import eventstore.RetryQueue
import events.DroppedEvent.RetryStatus
import formatter.FillLevelProvider
import provider.ChartDataProvider
import series.ChartSeriesImpl
import tasks.PendingTask
import tasks.ResultSource
import tasks.TaskContinuation

/**
 * Like ResultCallbacks, each interface method casts source to its own type.
 */
class CursorCallbacks(val source: Any) : ActivityResultCallback<Boolean>, FillLevelProvider,
    RetryQueue.CursorMapper, TaskContinuation {

    override fun apply(cursor: Any?): Any? {
        val retryQueue = source as RetryQueue
        val cursor = cursor as Cursor
        // Column 0 must be an int id and column 1 a string; each row is recorded as dropped at max
        // retries. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            retryQueue.recordDropped(cursor.getInt(0), RetryStatus.MAX_RETRIES_REACHED, cursor.getString(1))
        }
        return null
    }

    override fun onActivityResult(isSaved: Boolean) {
        val host = source as RenriRexBitmapActiveAsDive
        val uri = host.photoUri
        // Reports only when the capture was saved and a target uri was set.
        if (isSaved && uri != null) {
            host.onPhotoSaved.invoke(uri)
        }
    }

    override fun fillPosition(dataSet: ChartSeriesImpl, provider: ChartDataProvider): Float =
        (source as LineDataSet2).fillLevel

    override fun then(task: PendingTask<*>): Any? {
        val completionSource = source as ResultSource<Any?>
        if (task.isSuccessful()) {
            completionSource.setResult(task.getResult())
        } else {
            // A failed task is assumed to carry an exception; a null one throws
            // NullPointerException here.
            completionSource.setException(task.getException()!!)
        }
        return null
    }
}
