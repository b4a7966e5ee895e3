/*
 * Adapts an Rx stream for UI observers. postValue lets items and errors arrive from any thread.
 * The last value is kept between activations, so observers who return see it rather than LOADING
 * again.
 */
package com.renlavik.android.logbook.util.livedata

import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * The stream as a LiveData of resources: LOADING until the first item, then SUCCESS with each
 * item, or ERROR with the failure (keeping the last data). It subscribes while the LiveData has
 * active observers and disposes when it has none.
 */
fun <T> Flowable<T>.toResourceLiveData(): LiveData<Resource<T>> {
    val source = this
    return object : LiveData<Resource<T>>(Resource.loading(null)) {
        private var disposable: Disposable? = null

        override fun onActive() {
            // Each activation subscribes anew, so a stream that has ended with an error starts
            // again the next time observers return.
            disposable = source.subscribe(
                { postValue(Resource.success(it)) },
                { postValue(Resource.error(it, value?.data)) }
            )
        }

        override fun onInactive() {
            disposable?.dispose()
            disposable = null
        }
    }
}
