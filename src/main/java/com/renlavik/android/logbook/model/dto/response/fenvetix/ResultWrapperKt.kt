/*
 * Wraps a suspending call's result in ResultWrapper and maps each thrown exception to an error
 * case.
 */
@file:JvmName("ResultWrapperKt")

package com.renlavik.android.logbook.model.dto.response.fenvetix

import com.renlavik.android.logbook.api.ApiException
import java.io.IOException
import retrofit2.HttpException

suspend fun <T> safeApiCall(call: suspend () -> T): ResultWrapper<T> {
    return try {
        ResultWrapper.Success(call())
    } catch (e: HttpException) {
        ResultWrapper.ApiError(e.code(), e.message())
    } catch (e: IOException) {
        // ApiException reaches this branch as an IOException, so the type check keeps its own
        // message instead of turning it into NetworkError.
        if (e is ApiException) ResultWrapper.GenericError(e.message) else ResultWrapper.NetworkError
    } catch (e: Throwable) {
        ResultWrapper.GenericError(e.message)
    }
}
