package app.errors

/**
 * An error whose message comes with a numeric code; ErrorDialog shows both.
 */
class IntCodeException(message: String?, val code: Int) : Exception(message)
