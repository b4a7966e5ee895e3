@file:JvmName("ResultWrapperKt")

package com.renlavik.android.logbook.model.dto.response.fenvetix

/**
 * Catches every Throwable, including coroutine cancellation, and returns it as GenericError.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> T): ResultWrapper<T> {
    return try {
        ResultWrapper.Success(apiCall())
    } catch (e: Throwable) {
        ResultWrapper.GenericError(e.message)
    }
}
