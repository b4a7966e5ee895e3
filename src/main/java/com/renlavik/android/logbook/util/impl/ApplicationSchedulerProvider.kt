/*
 * The app's scheduler set. network and io return the same unbounded Rx io pool, so network and
 * disk work share its threads, while single runs its tasks one at a time in the order they are
 * submitted.
 */
package com.renlavik.android.logbook.util.impl

import com.renlavik.android.logbook.util.rx.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The app's schedulers: the main thread for the UI, Rx's io pool for disk and network work and
 * its single thread for work that must run in order.
 */
class ApplicationSchedulerProvider : SchedulerProvider {
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
    override fun io(): Scheduler = Schedulers.io()
    override fun network(): Scheduler = Schedulers.io()
    override fun single(): Scheduler = Schedulers.single()
}
