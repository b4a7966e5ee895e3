/*
 * Turns stored JSON text into certification detail objects using Gson and the list type from
 * CertificationListTypeToken.
 */
package app.data.converters

import app.dive.data.CertificationDetail
import com.google.gson.Gson

/** Reads the `user.certificationDetails` JSON column; NULL or empty text gives null. */
class CertificationConverter {

    fun toCertificationList(json: String?): List<CertificationDetail>? {
        return Gson().fromJson(json ?: "", CertificationListTypeToken().type)
    }
}
