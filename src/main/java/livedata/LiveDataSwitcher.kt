/*
 * Both helpers hang a MediatorLiveData on the source, so the mapper runs on the main thread each
 * time the source emits while the result is active. switchMap keeps its single inner source in a
 * local variable that its callbacks share.
 */
package livedata

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The two LiveData transformations the view models build their derived values with, returning
 * the MediatorLiveData they declare. A result only follows its source while it is observed.
 */
object LiveDataSwitcher {

    /** Each value of [source] passed through [mapper]. */
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, mapper: Function<X, Y>): MediatorLiveData<Y> {
        val result = MediatorLiveData<Y>()
        result.addSource(source) { result.value = mapper.apply(it) }
        return result
    }

    /**
     * The values of the LiveData that [mapper] gives for the latest value of [source]; a new
     * source value drops the previous inner LiveData. A null inner LiveData leaves the result
     * unchanged.
     */
    @JvmStatic
    fun <X, Y> switchMap(source: LiveData<X>, mapper: Function<X, LiveData<Y>?>): MediatorLiveData<Y> {
        val result = MediatorLiveData<Y>()
        var current: LiveData<Y>? = null
        result.addSource(source) { value ->
            val next = mapper.apply(value)
            // Returning the same inner LiveData again keeps it attached; adding an already-added
            // source with a new observer would throw.
            if (current === next) return@addSource
            // Removing the old inner source first stops it from writing into result after the
            // switch.
            current?.let { result.removeSource(it) }
            current = next
            next?.let { inner -> result.addSource(inner) { result.value = it } }
        }
        return result
    }
}
