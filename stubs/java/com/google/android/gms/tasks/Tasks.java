/*
 * Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): the Task API that the
 * other Play services / Firebase stand-ins hand back. Own plain code; listeners run on the main thread.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> t = new TaskImpl<>();
        t.trySetResult(result);
        return t;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskImpl<TResult> t = new TaskImpl<>();
        t.trySetException(e);
        return t;
    }

    public static <TResult> Task<TResult> forCanceled() {
        TaskImpl<TResult> t = new TaskImpl<>();
        t.trySetCanceled();
        return t;
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskImpl<TResult> t = new TaskImpl<>();
        executor.execute(() -> {
            try {
                t.trySetResult(callable.call());
            } catch (Exception e) {
                t.trySetException(e);
            }
        });
        return t;
    }

    /** Blocks (off the main thread) until the task completes. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        // Unlike Play services, whose await throws IllegalStateException when called on the main
        // thread, this stub makes no thread check before waiting on the latch.
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, t -> latch.countDown());
        latch.await();
        if (task.isSuccessful()) return task.getResult();
        if (task.isCanceled()) throw new java.util.concurrent.CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }
}
