/*
 * Extracts the payload from an RxResponse and substitutes a fresh Any() without throwing when it
 * is null.
 */
package com.renlavik.android.logbook.api

import io.reactivex.functions.Function

class AnyRxMapFunc : Function<RxResponse<Any>, Any> {
    override fun apply(t: RxResponse<Any>): Any {
        val response = t.response
        if (response != null) {
            return response
        }
        return Any()
    }
}
