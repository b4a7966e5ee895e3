/*
 * Supplies coroutine dispatchers by kind of work. Implementers must provide main, database, net
 * and disk, while computation defaults to Dispatchers.Default unless overridden.
 */
package com.renlavik.android.logbook.util.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun main(): CoroutineDispatcher

    fun database(): CoroutineDispatcher

    fun net(): CoroutineDispatcher

    fun disk() : CoroutineDispatcher

    /**
     * For CPU-bound work such as converting responses.
     */
    fun getComputation(): CoroutineDispatcher = Dispatchers.Default
}
