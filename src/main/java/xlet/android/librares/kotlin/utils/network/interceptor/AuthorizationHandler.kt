/*
 * Sets the Authorization header from a bearer credential unless it equals
 * TokenManager.EMPTY_TOKEN, in which case the request is left as it was. Because header() replaces
 * any existing value, a rebuilt request keeps only the latest token.
 */
package xlet.android.librares.kotlin.utils.network.interceptor

import com.renlavik.android.logbook.manager.TokenManager
import okhttp3.Request
import xlet.android.librares.kotlin.utils.network.BearerCredential
import xlet.android.librares.kotlin.utils.network.NetworkUtils

class AuthorizationHandler {
    companion object {
        fun addCredential(credential: BearerCredential, requestBuilder: Request.Builder) {
            if (credential != TokenManager.EMPTY_TOKEN) {
                requestBuilder.header(NetworkUtils.KEY_AUTHORIZATION, credential.bearer)
            }
        }
    }
}
