/*
 * Supplies a JWT and the Authorization header value built by prefixing it with Bearer.
 */
package xlet.android.librares.kotlin.utils.network

interface BearerCredential {
    /**
     * 取得JWT憑證
     */
    val token: String

    val bearer: String
        get() = "Bearer $token"
}
