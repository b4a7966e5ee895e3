package app.errors

/**
 * An error whose message comes with the backend's text code (e.g. "1000158"); ErrorDialog shows
 * both and signs out on the expired-session code.
 */
class StringCodeException(message: String?, val code: String) : Exception(message)
