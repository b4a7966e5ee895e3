/*
 * Suspending HeartViewModel extension that only calls loadHeartRate and returns.
 */
package app.heart

import com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel

suspend fun HeartViewModel.onNextClickContinuation() {
    loadHeartRate()
}
