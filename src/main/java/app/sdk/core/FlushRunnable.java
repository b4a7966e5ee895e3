package app.sdk.core;

// Calls flush() on the request's result handler when run.
public final class FlushRunnable implements Runnable {
    public final ApiRequest.UploadListener target;

    public FlushRunnable(ApiRequest.UploadListener mStore, long latestTime, long pendingDuration) {
        target = mStore;
    }

    /**
     * The cast requires target to be a ResultHandler, which FlushScheduler checks before it
     * creates this runnable.
     */
    @Override
    public void run() {
        ((ApiRequest.ResultHandler) target).flush();
    }
}
