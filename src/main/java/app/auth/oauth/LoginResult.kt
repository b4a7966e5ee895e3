/*
 * Holds a login outcome: the access token, an optional authentication token, and the sets of
 * permissions recently granted and denied.
 */
package app.auth.oauth

import app.sdk.core.AccessToken
import app.sdk.core.AuthenticationToken

data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken?,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
