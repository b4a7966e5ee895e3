package app.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The coroutine dispatchers of the app, injected so that work runs where it is meant to: one
 * shared thread for ordered work, the main thread, and the RxJava io pool for I/O and background
 * work.
 */
interface DispatcherProvider {

    fun singleDispatcher(): CoroutineDispatcher

    fun mainDispatcher(): MainCoroutineDispatcher

    fun ioDispatcher(): CoroutineDispatcher

    fun backgroundDispatcher(): CoroutineDispatcher
}
