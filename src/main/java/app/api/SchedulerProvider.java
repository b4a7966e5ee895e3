package app.api;

import io.reactivex.Scheduler;

/**
 * Implementations supply only ioScheduler, the RxJava scheduler for I/O work.
 */
public interface SchedulerProvider {

    Scheduler ioScheduler();

}
