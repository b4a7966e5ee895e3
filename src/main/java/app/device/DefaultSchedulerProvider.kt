/*
 * Supplies coroutine dispatchers and an RxJava scheduler, turning RxJava's single and io
 * schedulers into dispatchers so coroutine work shares those thread pools. The main dispatcher
 * comes straight from kotlinx.
 */
package app.device

import app.api.ActivityRepository
import app.api.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class CoroutineDispatchers : SchedulerProvider, ActivityRepository {

    /**
     * Backed by RxJava's single-threaded scheduler, so work sent here runs one task at a time.
     */
    override fun single() = Schedulers.single().asCoroutineDispatcher()

    override fun main(): MainCoroutineDispatcher {
        return Dispatchers.Main
    }

    override fun ioScheduler(): Scheduler {
        return Schedulers.io()
    }

    override fun io() = Schedulers.io().asCoroutineDispatcher()

    // Dispatcher backed by the scheduler returned from ioScheduler()
    override fun background() = ioScheduler().asCoroutineDispatcher()
}
