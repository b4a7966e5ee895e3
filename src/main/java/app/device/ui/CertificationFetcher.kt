/*
 * Turns a backend response into a status text that tells the caller to retry, sign out or handle
 * the code itself. Only HTTP 401 costs an extra network call.
 */
package app.device.ui

import app.api.AuthRepository
import app.api.UserApi
import retrofit2.Response

/**
 * Checks a backend reply for an expired session. On HTTP 401 the token is refreshed once
 * (`POST /users/refreshToken`) and stored, and "401" tells the caller to repeat its request; when
 * the refresh is refused, or the reply was HTTP 403, "403" tells the caller to sign the user out.
 * Any other reply gives its HTTP status code as text.
 */
object CertificationFetcher {

    @JvmStatic
    suspend fun fetch(
        response: Response<*>,
        usersService: UserApi,
        authRepository: AuthRepository,
        userId: String?
    ): String {
        return when (response.code()) {
            401 -> {
                // The refresh request sends the current bearer token. Its reply is checked only
                // for success and a non-empty token.
                val refresh = usersService.postRefreshToken(authRepository.getBearerToken())
                val token = refresh.body()?.response?.token
                // A successful reply with an empty or missing token counts as refused, so the
                // stored token stays unchanged.
                if (refresh.isSuccessful && !token.isNullOrEmpty()) {
                    authRepository.setAccessToken(token)
                    "401"
                } else {
                    "403"
                }
            }
            403 -> "403"
            else -> response.code().toString()
        }
    }
}
