/*
 * Parses JSON text into a list of nullable strings, with the element type taken from
 * StringListTypeToken.
 */
package app.data.converters

import com.google.gson.Gson

/** Reads the `user.certifications` JSON column; NULL or empty text gives null. */
class StringListConverter {

    fun fromString(json: String?): List<String?>? {
        return Gson().fromJson(json ?: "", StringListTypeToken().type)
    }
}
