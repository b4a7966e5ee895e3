/*
 * Requires the code to equal APISuccessCode, then returns the payload, or Any() when it is null.
 */
package com.renlavik.android.logbook.api

import io.reactivex.functions.Function

class AnyRxMapWithCodeSuccessFunc : Function<RxResponse<Any>, Any> {
    override fun apply(t: RxResponse<Any>): Any {
        if (APISuccessCode == t.code) {
            t.response?.let {
                return it
            } ?: run {
                return Any()
            }
        }
        // Reached only for a non-success code, whether or not a payload is present.
        throw ApiException(-1, "${t.code}: ${t.message}")
    }
}
