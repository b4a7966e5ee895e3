package com.renlavik.android.logbook.util.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Supplies dispatchers per kind of work so callers can swap them, for example in tests.
 */
interface DispatcherProvider {
    fun main(): CoroutineDispatcher

    fun database(): CoroutineDispatcher

    fun net(): CoroutineDispatcher

    fun disk() : CoroutineDispatcher
}
