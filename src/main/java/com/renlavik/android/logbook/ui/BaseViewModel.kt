package com.renlavik.android.logbook.ui

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the older version's view models: the Rx subscriptions a view model starts join
 * compositeDisposable, which is cleared when the view model is.
 */
abstract class BaseViewModel : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
