/*
 * One generic envelope for every reply, so callers check code and message the same way before
 * reading the typed payload.
 */
package api.response

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every backend reply: a result code ("0000000" on success), a message and the
 * payload under "response". Callers read the payload as response, result or data; all three are
 * the same value.
 */
data class ApiResponse<T>(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("response")
    val response: T? = null
) {
    /**
     * Both aliases are getters with no backing field, so Gson neither fills nor writes them.
     */
    val result: T?
        get() = response

    val data: T?
        get() = response
}
