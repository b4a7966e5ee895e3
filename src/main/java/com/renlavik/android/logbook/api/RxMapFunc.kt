/*
 * Returns the typed payload of an RxResponse and throws ApiException(-1, "code: message") when it
 * is null, whatever the status code.
 */
package com.renlavik.android.logbook.api

import io.reactivex.functions.Function

class RxMapFunc<T> : Function<RxResponse<T>, T> {
    override fun apply(t: RxResponse<T>): T {
        val response = t.response
        if (response != null) {
            return response
        }
        throw ApiException(-1, "${t.code}: ${t.message}")
    }
}
