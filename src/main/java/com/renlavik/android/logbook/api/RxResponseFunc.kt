package com.renlavik.android.logbook.api

// Define RxResponse model extension funs
fun <T> RxResponse<T>.parseResponse(): T {
    // Matches RxMapFunc: a null response throws with code -1 and the body's code and message.
    return this.response ?: throw ApiException(-1, "${this.code}: ${this.message}")
}
@JvmName("parseResponseOf")
fun <T> parseResponse(response: RxResponse<T>): T = response.parseResponse()

fun RxResponse<Any>.parseAnyResponse(): Any {
    return this.response ?: Any()
}

// Throw an exception when @SerializedName("response") response is null
fun <T> rxMapFunc(t: RxResponse<T>): T {
    return t.response ?: throw ApiException(-1, "${t.code}: ${t.message}")
}
fun anyRxMapFunc(t: RxResponse<Any>): Any {
    return t.response ?: Any()
}

/**
 * This is compared as a string, so a code with no leading zeros does not match.
 */
const val APISuccessCode = "0000000"
