package app.sdk.core;

import android.os.Handler;

import app.support.SdkChecks;

public final class FlushScheduler {
    public final ApiRequest accumulator;

    public long latestTime;
    public long lastFlushTime;

    public long pendingDuration;
    public final Handler handler;
    public final long startTime;

    public FlushScheduler(final Handler handler, final ApiRequest mStore) {
        this.handler = handler;
        this.accumulator = mStore;

        SdkChecks.ensureInitialized();
        // startTime snapshots the request counter, which needs the SDK to be initialized first.
        startTime = AppIdProvider.requestCounter.get();
    }
    /**
     * Calls flush() on the request's result handler when the latest time is past the last flush
     * and the pending duration is positive. The call is posted to the handler if there is one.
     */
    public void flushIfDue() {
        // Flushes at most once per newer latestTime. An equal or older time, a non-positive
        // pending duration, or a target that cannot flush is skipped.
        if (latestTime <= lastFlushTime || pendingDuration <= 0 || !(accumulator.target instanceof ApiRequest.ResultHandler)) {
            return;
        }
        Runnable runnable = new FlushRunnable(accumulator.target, latestTime, pendingDuration);
        // Only a missing handler leads to a direct flush.
        Boolean posted = handler == null ? null : handler.post(runnable);
        // Without a handler, flush on the current thread.
        if (posted == null) {
            ((ApiRequest.ResultHandler) accumulator.target).flush();
        }
        lastFlushTime = latestTime;
    }
}
