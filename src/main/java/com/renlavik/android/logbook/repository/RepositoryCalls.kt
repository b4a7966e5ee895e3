/*
 * Helpers the repositories share for calling endpoints and for moving work between dispatchers.
 * apiCall turns one call into a Resource, mapSuspend converts a successful Resource's data in a
 * context such as the one dispatchScope returns, and dbQuery moves the user repository's database
 * work onto its database dispatcher.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.api.parseResponse
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.livedata.Status
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Runs a database read or write of the user repository on its database dispatcher.
 */
internal suspend fun <T> UserRepository.dbQuery(query: suspend () -> T): T =
    withContext(dispatcherProvider.database()) { query() }

/**
 * Runs one endpoint call and wraps its outcome: SUCCESS with the body's response, or ERROR with
 * the exception (an error code in the body, a failed request or an unreadable reply).
 */
internal suspend fun <T> apiCall(call: suspend () -> RxResponse<T>): Resource<T> =
    try {
        Resource.success(parseResponse(call()))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; the general catch below would
        // otherwise turn a cancelled call into an ERROR resource.
        throw e
    } catch (e: Exception) {
        Resource.error(e)
    }

/**
 * The context that conversions of a response run in.
 */
internal fun dispatchScope(dispatcherProvider: DispatcherProvider): CoroutineContext =
    dispatcherProvider.getComputation()

/**
 * Converts the data of a successful resource in the given context; an error or loading resource
 * keeps its status, exception and message, without data.
 */
internal suspend fun <T, R> Resource<T>.mapSuspend(
    context: CoroutineContext,
    transform: suspend (T) -> R
): Resource<R> {
    val value = data
    // Data is read once into value so the check and the use see the same object; a SUCCESS with
    // null data takes the else branch and comes back as SUCCESS with no data, without calling
    // transform.
    return if (status == Status.SUCCESS && value != null) {
        Resource.success(withContext(context) { transform(value) })
    } else {
        Resource(status, null, exception, message)
    }
}
