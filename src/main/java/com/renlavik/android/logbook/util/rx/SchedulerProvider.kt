/*
 * ApplicationSchedulerProvider is the app's implementation, and it returns the same pool for io
 * and network.
 */
package com.renlavik.android.logbook.util.rx

import io.reactivex.Scheduler

/**
 * The Rx schedulers the older version's repositories and view models run their work on.
 */
interface SchedulerProvider {
    fun ui(): Scheduler
    fun io(): Scheduler
    fun network(): Scheduler
    fun single(): Scheduler
}
