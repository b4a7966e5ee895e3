/*
 * Supplies the current credential and the refresh steps the authenticator uses. createCall fetches
 * a new token for the old one, saveNewCredential stores it, and logout ends the session.
 */
package xlet.android.librares.kotlin.utils.network.interceptor

import com.renlavik.android.logbook.api.RxResponse
import io.reactivex.Single
import xlet.android.librares.kotlin.utils.network.BearerCredential

interface CredentialHandler<T> {
    val credential: BearerCredential
    fun logout()
    fun saveNewCredential(token: BearerCredential)
    fun createCall(oldToken: String): Single<RxResponse<T>>
}
