package app.certification.detail

import androidx.arch.core.util.Function
import app.dive.entity.User

class KeyToFirstValueFunction(
    val key: String
) : Function<User, String?> {

    /**
     * Front photo path of the first certification card whose ID equals key; null if input, list or match is absent.
     */
    override fun apply(input: User?): String? =
        input
            ?.certificationDetails
            ?.firstOrNull { it.certificationId == key }
            ?.frontPath
}
