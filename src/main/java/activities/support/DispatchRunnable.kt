package activities.support

import android.util.Pair
import app.ble.Event
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import no.nordicsemi.android.ble.BleManagerHandler
import z7.b0_2
import z7.c0_2
import z7.y_2

/** Runs one of several unrelated tasks, chosen by [type], on the two given objects. */
class DispatchRunnable(val r1: Any?, val type: Int, val r2: Any?) : Runnable {
    override fun run() {
        // The casts depend on the type code; any code other than 0, 1 or 2 is treated as the scan
        // callback case.
        when (type) {
            0 -> {
                ActivitiesFragmentDispatchRunnable((r1 as ActivitiesFragment), (r2 as Exception?)).run()
            }

            1 -> {
                CanonicalizedHttpRequestDispatchRunnable((r1 as ArrayList<Pair<y_2.b_2, c0_2>>), (r2 as b0_2)).run()
            }

            2 -> {
                PeriodicExecutorDispatchRunnable((r1 as Map.Entry<*, *>)).run()
            }

            else -> {
                ScanCallbackDispatchRunnable((r1 as BleManagerHandler.d_2), (r2 as no.nordicsemi.android.ble.d_2?)).run()
            }
        }
    }
}

/**
 * Hands each paired object to its callback, then notifies the callbacks of [result].
 */
private class CanonicalizedHttpRequestDispatchRunnable(
    private val pairs: ArrayList<Pair<y_2.b_2, c0_2>>,
    private val result: b0_2
) :
    Runnable {
    override fun run() {
        for (pair in pairs) {
            val listener = pair.first
            val return_ = pair.second
            // Each listener receives its paired value before any observer of the result is
            // notified.
            listener.b(return_)
        }

        for (observer in result.k) {
            observer.b(result)
        }
    }
}

/**
 * Posts the exception to the view model's error event.
 */
private class ActivitiesFragmentDispatchRunnable(
    private val fragment: ActivitiesFragment,
    private val e: Exception?
) : Runnable {
    override fun run() {
        fragment.viewModel?.errorEvent?.i(Event(e))
    }
}

/**
 * Runs the task stored as the key of the entry.
 */
private class PeriodicExecutorDispatchRunnable(
   entry: Map.Entry<*, *>
) :
    Runnable {
    /**
     * Only the entry's key is used; its value is ignored.
     */
    private val periodicTask: od.b_2 = entry.key as od.b_2

    override fun run() {
        periodicTask.a()
    }
}

/** Passes the second object to the handler's callback.
 */
private class ScanCallbackDispatchRunnable(
    private val callback: BleManagerHandler.d_2,
    private val scanResult: no.nordicsemi.android.ble.d_2?
) : Runnable {
    /**
     * The scan result may be null and is passed through unchanged.
     */
    override fun run() {
        callback.a(scanResult)
    }
}
