package com.renlavik.android.logbook.model.dto.response.fenvetix

/**
 * Success carries the payload; GenericError keeps only an optional message.
 */
sealed class ResultWrapper<out T> {
    class Success<T>(val value: T) : ResultWrapper<T>()
    open class GenericError(val message: String? = null) : ResultWrapper<Nothing>()

    /**
     * The request did not reach the server or its reply did not arrive.
     */
    object NetworkError : GenericError("network error")

    /**
     * The server answered with an HTTP error code.
     */
    class ApiError(val code: Int, message: String?) : GenericError(message)
}
