/*
 * Subclasses implement only onComplete. Passing null leaves the subscription untracked, so nothing
 * here can cancel it.
 */
package com.renlavik.android.logbook.util.rx

import io.reactivex.CompletableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A CompletableObserver whose subscription joins the given CompositeDisposable (when one is
 * given), so it ends when the owner clears it. An error is ignored unless onError is overridden.
 */
abstract class AmCompletableObserver(private val disposable: CompositeDisposable? = null) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
        disposable?.add(d)
    }

    override fun onError(e: Throwable) {
    }
}
