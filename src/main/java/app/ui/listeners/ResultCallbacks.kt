package app.ui.listeners

import androidx.activity.result.ActivityResultCallback
import core.ProgressPair
import functions.PairCombiner
import app.report.ErrorReport
import status.StatusCheck
import storage.ReportStore
import watch.StatusWatcher

/**
 * One adapter for several callback interfaces; each method casts source to the type it expects, so
 * only the interface matching source's real type may be called.
 */
class ResultCallbacks(val source: Any) : ActivityResultCallback<Map<String, Boolean>>,
    PairCombiner<Any?, Any?, ProgressPair>, StatusCheck.Callback, StatusWatcher.Callback {

    /**
     * source must be a two-argument function returning ProgressPair.
     */
    override fun apply(first: Any?, second: Any?): ProgressPair =
        (source as (Any?, Any?) -> ProgressPair).invoke(first, second)

    override fun onActivityResult(grantedMap: Map<String, Boolean>) {
        val host = source as RenriRexBitmapActiveAsDive
        host.onPermissionsResult.invoke(grantedMap)
    }

    override fun onResult(success: Boolean) {
        // Here source is the raw report text.
        val text = source as String
        if (success) {
            try {
                val report = ErrorReport(text)
                if (report.isValid) {
                    // Only reports that parse and are valid are stored; parse failures are
                    // swallowed, and a failed result stores nothing.
                    ReportStore.put(report.id, report.toString())
                }
            } catch (_: Exception) {
                // ignore exception
            }
        }
    }
}
