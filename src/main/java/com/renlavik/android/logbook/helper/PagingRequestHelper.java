/*
 * Keeps one RequestQueue per RequestType, all guarded by one lock. runIfNotRunning marks a queue
 * as running and starts the request on the calling thread. The request's Callback later calls
 * recordResult, which clears the queue and stores success or failure. retryAllFailed resubmits
 * stored failures on the retry executor. Every change builds a StatusReport snapshot under the
 * lock and hands it to the listeners after the lock is released, so listener code never runs while
 * the lock is held.
 */
package com.renlavik.android.logbook.helper;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs at most one paging request of each type (initial load, page before, page after) at a time,
 * remembers failed ones so that they can be retried, and reports every change of state to its
 * listeners. The boundary callbacks of the older version's lists page through it.
 */
public class PagingRequestHelper {

    private final Object lock = new Object();
    private final Executor retryService;
    /**
     * Indexed by RequestType ordinal, so each slot belongs to exactly one type and the array
     * always has one queue per constant.
     */
    private final RequestQueue[] requestQueues = new RequestQueue[RequestType.values().length];
    /**
     * A copy-on-write list lets dispatchReport iterate while listeners are added or removed on
     * another thread.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public PagingRequestHelper(Executor retryService) {
        this.retryService = retryService;
        for (int i = 0; i < requestQueues.length; i++) {
            requestQueues[i] = new RequestQueue(RequestType.values()[i]);
        }
    }

    public boolean addListener(Listener listener) {
        return listeners.add(listener);
    }

    public boolean removeListener(Listener listener) {
        return listeners.remove(listener);
    }

    /**
     * Runs the request unless one of the same type is running; returns whether it was run.
     */
    public boolean runIfNotRunning(RequestType type, Request request) {
        StatusReport report;
        synchronized (lock) {
            RequestQueue queue = requestQueues[type.ordinal()];
            // A second call of the same type while one is running is dropped, not queued, and the
            // caller learns this from the false result.
            if (queue.running != null) {
                return false;
            }
            queue.running = request;
            queue.status = Status.RUNNING;
            // Starting a new request clears any stored failure of this type, so retryAllFailed
            // will not run it a second time.
            queue.failed = null;
            queue.lastError = null;
            report = prepareStatusReportLocked();
        }
        dispatchReport(report);
        // The request runs on the caller's thread. If it finishes at once, recordResult dispatches
        // its report before this method returns.
        new RequestWrapper(request, this, type).run();
        return true;
    }

    /**
     * Runs again every request that failed last time; returns whether any was retried.
     */
    public boolean retryAllFailed() {
        RequestWrapper[] toBeRetried = new RequestWrapper[RequestType.values().length];
        boolean retried = false;
        synchronized (lock) {
            // Failures are taken and cleared under the lock, then retried outside it. Each failure
            // reaches the executor at most once, even when two threads retry at the same time.
            for (int i = 0; i < RequestType.values().length; i++) {
                toBeRetried[i] = requestQueues[i].failed;
                requestQueues[i].failed = null;
            }
        }
        for (RequestWrapper failed : toBeRetried) {
            if (failed != null) {
                // The retry goes through runIfNotRunning, so it is skipped if a request of the
                // same type has started in the meantime.
                failed.retry(retryService);
                retried = true;
            }
        }
        return retried;
    }

    private StatusReport prepareStatusReportLocked() {
        Throwable[] errors = new Throwable[]{
                requestQueues[0].lastError, requestQueues[1].lastError, requestQueues[2].lastError};
        return new StatusReport(getStatusForLocked(RequestType.INITIAL),
                getStatusForLocked(RequestType.BEFORE), getStatusForLocked(RequestType.AFTER), errors);
    }

    private Status getStatusForLocked(RequestType type) {
        return requestQueues[type.ordinal()].status;
    }

    private void dispatchReport(StatusReport report) {
        for (Listener listener : listeners) {
            listener.onStatusChange(report);
        }
    }

    /**
     * Reached only through a Callback, at most once per run.
     */
    void recordResult(RequestWrapper wrapper, Throwable throwable) {
        StatusReport report;
        boolean success = throwable == null;
        synchronized (lock) {
            RequestQueue queue = requestQueues[wrapper.type.ordinal()];
            // Clearing running lets the next runIfNotRunning of this type start. lastError is null
            // after a success, so a report's error for a type belongs to that type's latest
            // finished run.
            queue.running = null;
            queue.lastError = throwable;
            if (success) {
                queue.failed = null;
                queue.status = Status.SUCCESS;
            } else {
                // Keeping the wrapper lets retryAllFailed run the same Request again under the
                // same type.
                queue.failed = wrapper;
                queue.status = Status.FAILED;
            }
            report = prepareStatusReportLocked();
        }
        dispatchReport(report);
    }

    static class RequestWrapper implements Runnable {
        final Request request;
        final PagingRequestHelper helper;
        final RequestType type;

        RequestWrapper(Request request, PagingRequestHelper helper, RequestType type) {
            this.request = request;
            this.helper = helper;
            this.type = type;
        }

        @Override
        public void run() {
            request.run(new Request.Callback(this, helper));
        }

        void retry(Executor service) {
            service.execute(() -> helper.runIfNotRunning(type, request));
        }
    }

    /**
     * A request that reports its end through the callback exactly once.
     */
    public interface Request {
        void run(Callback callback);

        class Callback {
            /**
             * The flag lets the first of recordSuccess or recordFailure win atomically. Any later
             * call throws instead of reporting twice.
             */
            private final AtomicBoolean called = new AtomicBoolean();
            private final RequestWrapper wrapper;
            private final PagingRequestHelper helper;

            /**
             * The constructor is package-private, so only this helper creates callbacks, one for
             * each run of a request.
             */
            Callback(RequestWrapper wrapper, PagingRequestHelper helper) {
                this.wrapper = wrapper;
                this.helper = helper;
            }

            public final void recordSuccess() {
                if (called.compareAndSet(false, true)) {
                    helper.recordResult(wrapper, null);
                } else {
                    throw new IllegalStateException("already called recordSuccess or recordFailure");
                }
            }

            public final void recordFailure(Throwable throwable) {
                // recordResult would treat a null throwable as success, so a null is refused
                // before the flag is set. The callback can still be completed afterwards.
                if (throwable == null) {
                    throw new IllegalArgumentException("You must provide a throwable describing the error to record the failure");
                }
                if (called.compareAndSet(false, true)) {
                    helper.recordResult(wrapper, throwable);
                } else {
                    throw new IllegalStateException("already called recordSuccess or recordFailure");
                }
            }
        }
    }

    /**
     * The state of the three request types at one moment.
     */
    public static final class StatusReport {
        public final Status initial;
        public final Status before;
        public final Status after;
        private final Throwable[] errors;

        StatusReport(Status initial, Status before, Status after, Throwable[] errors) {
            this.initial = initial;
            this.before = before;
            this.after = after;
            this.errors = errors;
        }

        /**
         * True while any of the three types has a request in flight.
         */
        public boolean hasRunning() {
            return initial == Status.RUNNING || before == Status.RUNNING || after == Status.RUNNING;
        }

        public boolean hasError() {
            return initial == Status.FAILED || before == Status.FAILED || after == Status.FAILED;
        }

        public Throwable getErrorFor(RequestType type) {
            return errors[type.ordinal()];
        }

        @Override
        public String toString() {
            return "StatusReport{initial=" + initial + ", before=" + before + ", after=" + after
                    + ", errors=" + Arrays.toString(errors) + '}';
        }
    }

    public interface Listener {
        void onStatusChange(StatusReport report);
    }

    public enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    public enum RequestType {
        INITIAL,
        BEFORE,
        AFTER
    }

    static class RequestQueue {
        final RequestType requestType;
        RequestWrapper failed;
        Request running;
        Throwable lastError;
        /**
         * A type that has never run reports SUCCESS, so a new helper shows nothing running and no
         * error.
         */
        Status status = Status.SUCCESS;

        RequestQueue(RequestType requestType) {
            this.requestType = requestType;
        }
    }
}
