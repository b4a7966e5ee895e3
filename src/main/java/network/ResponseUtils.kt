/*
 * Both entry points go through checkResponse: parseBody returns the envelope's response field only
 * when the check passes, and the extension function just forwards to it. An error envelope is
 * decoded with a new Gson instance, and only when the call is about to throw.
 */
package network

import api.response.ApiResponse
import app.errors.StringCodeException
import com.google.gson.Gson
import errors.ErrorMessageException
import retrofit2.Response

/**
 * Reading backend replies: a reply counts as successful when the HTTP status is 2xx and the
 * envelope's code is "0000000". A failed reply either throws StringCodeException(message, code)
 * (ErrorMessageException("status: reason") when it has no envelope) or gives null, as the caller's
 * throwOnError asks.
 */
object ResponseUtils {

    private const val SUCCESS_CODE = "0000000"

    /** The payload of a successful reply; null when the reply failed or carried none. */
    @JvmStatic
    fun <T> parseBody(response: Response<ApiResponse<T>>, throwOnError: Boolean): T? {
        if (!checkResponse(response, throwOnError)) return null
        return response.body()?.response
    }

    /** True for a successful reply; for a failed one false, or the exception with throwOnError. */
    @JvmStatic
    fun checkResponse(response: Response<out ApiResponse<*>>, throwOnError: Boolean): Boolean {
        val body = response.body()
        // All three conditions must hold, so a 2xx reply with an empty body or a different code
        // counts as failed.
        if (response.isSuccessful && body != null && body.code == SUCCESS_CODE) {
            return true
        }
        if (throwOnError) {
            // a failed HTTP status keeps the backend's envelope in errorBody: its code and message
            val envelope = body ?: runCatching { Gson().fromJson(response.errorBody()?.string(), ApiResponse::class.java) }.getOrNull()
            if (envelope?.code != null) throw StringCodeException(envelope.message, envelope.code)
            // Reaching this line means there was no envelope code, so the HTTP status is used; the
            // body's message still wins when present. For example, status 503 with reason "Service
            // Unavailable" gives "503: Service Unavailable".
            val code = body?.code ?: response.code().toString()
            val message = body?.message ?: response.message()
            throw ErrorMessageException("$code: $message")
        }
        return false
    }
}

/** The payload of a successful reply, as ResponseUtils.parseBody reads it. */
fun <T> Response<ApiResponse<T>>.bodyOrNull(throwOnError: Boolean): T? =
    ResponseUtils.parseBody(this, throwOnError)
