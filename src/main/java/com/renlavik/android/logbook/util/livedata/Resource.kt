/*
 * Pairs data with its load status. message defaults to the exception's message, so
 * error(exception) carries a text without one being passed; error(message, data) gives a text with
 * no exception, and success and loading carry neither.
 */
package com.renlavik.android.logbook.util.livedata

/**
 * A value with its loading state: LOADING (with any data at hand), SUCCESS with the data, or
 * ERROR with the exception or message that caused it (and any data at hand).
 */
data class Resource<out T>(
  val status: Status,
  val data: T?,
  val exception: Throwable? = null,
  val message: String? = exception?.message
) {
  companion object {
    fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

    fun <T> error(exception: Throwable?, data: T? = null): Resource<T> =
      Resource(Status.ERROR, data, exception)

    fun <T> error(message: String, data: T?): Resource<T> =
      Resource(Status.ERROR, data, null, message)

    fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data)
  }
}
