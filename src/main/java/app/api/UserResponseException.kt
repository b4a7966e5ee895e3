package app.api

/**
 * A backend reply without a result; the message is "code: message" from the reply.
 */
class UserResponseException(message: String) : Exception(message)
