/*
 * Stamps each outgoing request with the current bearer credential before sending it, then checks
 * the reply. A 403 status makes the credential handler log out. The response is still returned
 * unchanged, so callers see the 403 too.
 */
package xlet.android.librares.kotlin.utils.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import xlet.android.librares.kotlin.utils.network.NetworkUtils

class AuthInterceptor<T>(private val credentialHandler: CredentialHandler<T>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val credential = credentialHandler.credential
        AuthorizationHandler.addCredential(credential, requestBuilder)

        val response = chain.proceed(requestBuilder.build())

        if (response.code == NetworkUtils.CODE_FORBIDDEN) {
            Timber.w("Logout by 403")
            credentialHandler.logout()
        }
        return response
    }
}
