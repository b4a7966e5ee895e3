/*
 * Suspending HeartViewModel extension that just awaits loadHeartRate, nothing else.
 */
package app.heart

import com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel

suspend fun HeartViewModel.onPreviousClickContinuation() {
    loadHeartRate()
}
