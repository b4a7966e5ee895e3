/*
 * ViewModel base that owns one CompositeDisposable for Rx subscriptions and empties it in
 * onCleared.
 */
package com.renlavik.android.logbook.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the older version's view models: the Rx subscriptions a view model starts join
 * compositeDisposable, which is cleared when the view model is.
 */
abstract class BaseViewModel : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    /** Ends a subscription that may be null or already ended, and drops it from compositeDisposable. */
    fun safeDispose(disposable: Disposable?) {
        disposable ?: return
        // remove disposes the item when the composite held it; otherwise it is disposed here, so
        // either way the subscription ends once.
        if (!compositeDisposable.remove(disposable)) disposable.dispose()
    }

    override fun onCleared() {
        // clear disposes every subscription but leaves the composite usable, unlike dispose.
        compositeDisposable.clear()
        super.onCleared()
    }
}
