package app.auth

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * The app's LiveData mapping helpers (the lifecycle map / switchMap under the names the view
 * models and mappers call), and the "no selection" test used by the dive-site editor: an id of 0
 * or less means nothing is selected.
 *
 * R8 had merged unrelated library internals into this class as well (Mapbox telemetry, Firebase
 * stack-trace trimming, Play-services task continuations, Facebook SDK feature reports and token
 * signature checks) and an item-list builder of another certifications version; they are not part
 * of this app's code and are left out here.
 */
class LiveDataSwitcher : Function<Long, Boolean> {

    override fun apply(id: Long): Boolean = id <= 0L

    companion object {

        /** LiveData map: [mapper] runs on the main thread for each value of [source]. */
        @JvmStatic
        fun <X, Y> map(source: LiveData<X>, mapper: Function<X, Y>): LiveData<Y> =
            source.map { mapper.apply(it) }

        /** LiveData switchMap: the result follows the LiveData [mapper] returns. */
        @JvmStatic
        fun <X, Y> switchMap(source: LiveData<X>, mapper: Function<X, LiveData<Y>>): LiveData<Y> =
            source.switchMap { mapper.apply(it) }

        /**
         * Same as [map]; the result only observes the source while it has active observers of its
         * own.
         */
        @JvmStatic
        fun <X, Y> transformLiveData(source: LiveData<X>, transform: Function<X, Y>): LiveData<Y> =
            source.map { transform.apply(it) }

        /** Same as [switchMap]. */
        @JvmStatic
        fun <X, Y> transformLiveDataSafe(source: LiveData<X>, transform: Function<X, LiveData<Y>>): LiveData<Y> =
            source.switchMap { transform.apply(it) }
    }
}
