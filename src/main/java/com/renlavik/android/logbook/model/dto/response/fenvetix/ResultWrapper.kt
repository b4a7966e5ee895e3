package com.renlavik.android.logbook.model.dto.response.fenvetix

/**
 * Success carries the payload; GenericError keeps only an optional message.
 */
sealed class ResultWrapper<out T> {
    class Success<T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val message: String? = null) : ResultWrapper<Nothing>()
}
