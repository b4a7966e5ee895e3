/*
 * Suspending HeartViewModel extension whose whole body calls loadHeartRate.
 */
package app.heart

import com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel

suspend fun HeartViewModel.onDateTypeLoadContinuation() {
    loadHeartRate()
}
