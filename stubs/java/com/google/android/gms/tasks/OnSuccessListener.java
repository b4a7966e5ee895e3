/*
 * Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks): the Task API that the
 * other Play services / Firebase stand-ins hand back. Own plain code; listeners run on the main thread.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
