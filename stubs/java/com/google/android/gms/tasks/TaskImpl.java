/*
 * Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): the Task API that the
 * other Play services / Firebase stand-ins hand back. Own plain code; listeners run on the main thread.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The one Task implementation: completes once, then runs its listeners on their executors. */
final class TaskImpl<TResult> extends Task<TResult> {
    static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    private void flush() {
        List<Runnable> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) pending.add(dispatch);
        }
        if (now) dispatch.run();
    }

    @Override public boolean isComplete() { synchronized (lock) { return complete; } }

    @Override public boolean isSuccessful() { synchronized (lock) { return complete && !canceled && exception == null; } }

    @Override public boolean isCanceled() { synchronized (lock) { return canceled; } }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException();
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
        }
        return getResult();
    }

    @Override public Exception getException() { synchronized (lock) { return exception; } }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) { return addOnSuccessListener(MAIN, listener); }

    /**
     * The Activity is ignored here and the listener runs on the main thread and stays registered,
     * unlike Play services, which drops an Activity-scoped listener when that Activity stops.
     */
    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) { return addOnSuccessListener(MAIN, listener); }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, () -> { if (isSuccessful()) listener.onSuccess(result); });
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) { return addOnFailureListener(MAIN, listener); }

    /**
     * As with the success overload, the Activity is ignored and the listener is not removed when
     * it stops.
     */
    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) { return addOnFailureListener(MAIN, listener); }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> { if (getException() != null) listener.onFailure(getException()); });
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) { return addOnCompleteListener(MAIN, listener); }

    /**
     * The Activity is ignored here too, and the listener is not removed when it stops.
     */
    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) { return addOnCompleteListener(MAIN, listener); }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        whenComplete(MAIN, () -> { if (isCanceled()) listener.onCanceled(); });
        return this;
    }

    @Override
    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) { return continueWith(MAIN, continuation); }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenComplete(executor, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e instanceof RuntimeExecutionException && e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenComplete(MAIN, () -> {
            try {
                Task<R> inner = continuation.then(this);
                if (inner == null) {
                    next.trySetException(new NullPointerException("Continuation returned null"));
                    return;
                }
                inner.addOnCompleteListener(Runnable::run, t -> {
                    if (t.isCanceled()) next.trySetCanceled();
                    else if (t.getException() != null) next.trySetException(t.getException());
                    else next.trySetResult(t.getResult());
                });
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    /**
     * getResult reports cancellation with this IllegalStateException subclass, unlike Play
     * services, which throws java.util.concurrent.CancellationException, so a catch of that type
     * does not see it here.
     */
    static final class CancellationException extends IllegalStateException {
        CancellationException() { super("Task was canceled"); }
    }
}
