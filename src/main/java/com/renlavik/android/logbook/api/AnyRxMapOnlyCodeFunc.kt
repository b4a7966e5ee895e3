/*
 * Checks only the status code: APISuccessCode emits an empty Any(), and any other code throws
 * ApiException(-1) with the code and message.
 */
package com.renlavik.android.logbook.api

import io.reactivex.functions.Function

class AnyRxMapOnlyCodeFunc : Function<RxResponse<Any>, Any> {
    override fun apply(t: RxResponse<Any>): Any {
        if (t.code == APISuccessCode) {
            return Any()
        } else {
            throw ApiException(-1, "${t.code}: ${t.message}")
        }
    }
}
