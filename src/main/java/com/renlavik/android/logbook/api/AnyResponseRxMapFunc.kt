/*
 * Unwraps a Retrofit response for untyped calls. A non-2xx status throws ApiException with the
 * HTTP code and message, while a missing body or payload yields a plain Any() placeholder.
 */
package com.renlavik.android.logbook.api

import io.reactivex.functions.Function
import retrofit2.Response

class AnyResponseRxMapFunc : Function<Response<RxResponse<Any>>, Any> {
    override fun apply(t: Response<RxResponse<Any>>): Any {
        val code = t.code()
        if (!t.isSuccessful) {
            throw ApiException(code, t.message())
        }
        val response = t.body()?.response
        if (response != null) {
            return response
        }
        return Any()
    }
}
