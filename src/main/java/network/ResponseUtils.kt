package network

import api.response.ApiResponse
import errors.ErrorMessageException
import retrofit2.Response

/**
 * Reading backend replies: a reply counts as successful when the HTTP status is 2xx and the
 * envelope's code is "0000000". A failed reply either throws ErrorMessageException("code:
 * message") or gives null, as the caller's throwOnError asks.
 */
object ResponseUtils {

    private const val SUCCESS_CODE = "0000000"

    /** The payload of a successful reply; null when the reply failed or carried none. */
    @JvmStatic
    fun <T> parseBody(response: Response<ApiResponse<T>>, throwOnError: Boolean): T? {
        checkResponse(response, throwOnError)
        return response.body()?.response
    }

    /** True for a successful reply; for a failed one false, or the exception with throwOnError. */
    @JvmStatic
    fun checkResponse(response: Response<out ApiResponse<*>>, throwOnError: Boolean): Boolean {
        val body = response.body()
        if (response.isSuccessful && body != null && body.code == SUCCESS_CODE) {
            return true
        }
        if (throwOnError) {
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
