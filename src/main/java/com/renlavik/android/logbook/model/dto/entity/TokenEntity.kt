/*
 * Builds a Token from a bearer JWT by reading its uid, iat and exp claims out of the payload
 * segment. An empty string instead yields a placeholder entity with empty uid and token and -1 for
 * both timestamps.
 */
package com.renlavik.android.logbook.model.dto.entity

import android.util.Base64
import com.renlavik.android.logbook.model.vo.Token
import org.json.JSONObject

data class TokenEntity(
    override val uid: String,
    override val token: String,
    override val issuedAt: Long,
    override val expires: Long
): Token {

    companion object {
        fun newInstance(bearerToken: String): TokenEntity {
            return if (bearerToken.isEmpty()) {
                TokenEntity(
                    uid = "",
                    token = "",
                    issuedAt = -1,
                    expires = -1
                )
            } else {
                // Claims come from the second (payload) segment of the JWT
                val jwtSegments = bearerToken.split(".")
                // The URL-safe '-' and '_' characters are swapped for '+' and '/' so the standard
                // Base64 decoder accepts the payload; the getString and getLong calls that follow
                // throw JSONException when a claim is absent.
                val jwtClaims = JSONObject(Base64.decode(jwtSegments[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT).toString(charset("UTF-8")))
                val uid = jwtClaims.getString("uid")
                val issuedAt = jwtClaims.getLong("iat")
                val expires = jwtClaims.getLong("exp")
                TokenEntity(uid, bearerToken, issuedAt, expires)
            }
        }
    }
}
