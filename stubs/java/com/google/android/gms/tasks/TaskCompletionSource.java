/*
 * Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): the Task API that the
 * other Play services / Firebase stand-ins hand back. Own plain code; listeners run on the main thread.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    /**
     * Unlike Play services, this source offers no way to cancel its task.
     */
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {}

    public Task<TResult> getTask() { return task; }

    public void setResult(TResult result) {
        if (!task.trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) { return task.trySetResult(result); }

    public void setException(Exception e) {
        if (!task.trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetException(Exception e) { return task.trySetException(e); }
}
