/*
 * Typed counterpart of AnyResponseRxMapFunc: a non-2xx response throws ApiException with the HTTP
 * code and message.
 */
package com.renlavik.android.logbook.api

import io.reactivex.functions.Function
import retrofit2.Response

class ResponseRxMapFunc<T> : Function<Response<RxResponse<T>>, T> {
    override fun apply(t: Response<RxResponse<T>>): T {
        val code = t.code()
        if (!t.isSuccessful) {
            throw ApiException(code, t.message())
        }
        val response = t.body()?.response
        if (response != null) {
            return response
        }
        // A successful status with no body or a null payload still fails; for example, 204 with an
        // empty body throws ApiException(204, ...).
        throw ApiException(code, t.message())
    }
}
