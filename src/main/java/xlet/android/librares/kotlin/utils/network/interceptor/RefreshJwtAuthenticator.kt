/*
 * Reacts to OkHttp authentication challenges by refreshing the JWT once and retrying the request
 * with the new credential. authenticate counts prior responses so that only the first challenge
 * per request triggers a refresh. refreshJwt blocks on the handler's refresh call, saves a
 * non-empty token, and logs out when the refresh itself is rejected with 403. Returning null makes
 * OkHttp give up and return the failing response.
 */
package xlet.android.librares.kotlin.utils.network.interceptor

import com.renlavik.android.logbook.model.dto.entity.TokenEntity
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException
import timber.log.Timber
import xlet.android.librares.kotlin.utils.network.ApiTokenContainer
import xlet.android.librares.kotlin.utils.network.BearerCredential
import xlet.android.librares.kotlin.utils.network.NetworkUtils

/**
 * Jwt自動重整,如果 403 會logout
 */
class RefreshJwtAuthenticator<T : ApiTokenContainer>(private val credentialHandler: CredentialHandler<T>) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val oldRequest = response.request
        val header = oldRequest.headers
        val oldToken = header[NetworkUtils.KEY_AUTHORIZATION]
        return when {
            // The count check runs first, so refreshJwt is skipped on retries. A first 401 has
            // count 1 and is retried, while a 401 on that retry has count 2 and yields null.
            responseCount(response) < 2 && refreshJwt(oldToken) -> {
                val newCall = oldRequest.newBuilder()
                // The credential is read after saveNewCredential, so a handler that stores the new
                // token returns it here for the rebuilt request.
                val credential = credentialHandler.credential
                AuthorizationHandler.addCredential(credential, newCall)
                newCall.build()
            }
            else -> null
        }
    }

    private fun refreshJwt(oldToken: String?): Boolean {
        return try {
            // blockingGet runs the refresh on OkHttp's calling thread. A request with no
            // Authorization header makes oldToken!! throw, and the catch turns that into false.
            val response = credentialHandler.createCall(oldToken!!)
                    .blockingGet()

            val newJwt = response.response?.token

            if (!newJwt.isNullOrEmpty()) {
                @Suppress("CAST_NEVER_SUCCEEDS")
                val credential = TokenEntity.newInstance(newJwt!!) as BearerCredential
                credentialHandler.saveNewCredential(credential);
                true
            } else {
                false
            }
        } catch (e: Exception) {
            if (e is HttpException && e.code() == NetworkUtils.CODE_FORBIDDEN) {
                // user has been forcibly logged out
                credentialHandler.logout()
            }
            Timber.e(e, "refreshJwt fail")
            false
        }
    }

    /**
     * Counts this response plus each priorResponse behind it. For example, an original 401
     * followed by a retried 401 gives 2.
     */
    private fun responseCount(response: Response?): Int {
        var localResponse = response
        var result = 1
        while (localResponse?.priorResponse != null) {
            result++
            localResponse = localResponse.priorResponse
        }
        return result
    }
}
