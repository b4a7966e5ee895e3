/*
 * One Runnable class that defers one of several actions, chosen by kind, with two untyped
 * arguments. The actions are: delivering a typeface, rethrowing a fragment policy violation, or
 * performing a scheduled action. It can also process an EditText, forward a predicted event, add a
 * provider to a LazySet, or pass a scan result to a callback. Each branch casts first and second
 * to the types its kind expects. A mismatched pair throws ClassCastException only when run, not
 * when constructed.
 */
package app.runnable

import action.ScheduledAction
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.o_2
import app.fragment.violation.FragmentViolation
import components.LazySet
import crashshield.CrashShield
import font.FontCallback
import inject.Provider
import no.nordicsemi.android.support.v18.scanner.a_2
import observer.ViewObserver
import scan.DeviceScanResult
import suggestions.SuggestedEventListener

class DispatchRunnable(
    val first: Any,
    val kind: Int,
    val second: Any,
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 5 falls through to the scan-result branch.
        when (kind) {
            0 -> (first as FontCallback).onFontRetrieved(second as Typeface)
            1 -> {
                val tag = first as String
                val violation = second as FragmentViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                // After logging, the violation is thrown on whatever thread runs this runnable.
                throw violation
            }
            2 -> {
                val callback = first as ScheduledAction
                o_2.j(second)
                callback.perform()
            }
            3 -> {
                val view = first as View
                val processor = second as ViewObserver
                // Does nothing once CrashShield marks ViewObserver as crashing. A throwable from
                // process is handed to CrashShield instead of propagating.
                if (!CrashShield.isObjectCrashing(ViewObserver::class.java)) {
                    try {
                        // Views that are not EditText are skipped.
                        if (view is EditText) {
                            processor.process(view)
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(ViewObserver::class.java, th)
                    }
                }
            }
            4 -> {
                val queriedEvent = first as String
                val buttonText = second as String
                // Passes an empty feature array alongside the two strings.
                SuggestedEventListener.processPredictedResult(queriedEvent, buttonText, FloatArray(0))
            }
            5 -> {
                val wrapper = first as LazySet
                val getter = second as Provider<*>
                // The null check and the add happen under the wrapper's lock, as one step for
                // other code locking it.
                synchronized(wrapper) {
                    // Before the set is resolved the provider itself is kept, afterwards its value
                    val actualSet = wrapper.actualSet
                    if (actualSet == null) {
                        wrapper.providers.add(getter)
                    } else {
                        actualSet.add(getter.get())
                    }
                }
            }
            else -> {
                val callback = first as a_2.a_3
                // The scan result is delivered with a fixed first argument of 1.
                callback.b(1, second as DeviceScanResult)
            }
        }
    }
}
