/*
 * Holds a user's profile and account data as one immutable value: identity, personal and address
 * fields, verification and pairing flags, and certification lists. Every field except userId may
 * be null, and certifications may also hold null elements. As a data class it gets equals,
 * hashCode and copy over all 22 constructor properties, so a value can be compared with EMPTY
 * using ==.
 */
package app.dive.entity

import app.dive.data.CertificationDetail

data class User(
        val userId: String,
        val userName: String?,
        val status: String?,
        val role: String?,
        val profileImagePath: String?,
        val firstName: String?,
        val lastName: String?,
        val gender: Int?,
        val birthday: String?,
        val identity: String?,
        val countryCode: String?,
        val city: String?,
        val zip: String?,
        val address: String?,
        val emailVerified: Boolean?,
        val height: String?,
        val weight: String?,
        val about: String?,
        val certifications: List<String?>?,
        val certificationId: String?,
        val certificationDetails: List<CertificationDetail>?,
        val paired: Boolean?,
) {

    /**
     * Fields print in declaration order, with paired shown under the key pairedM2 rather than its
     * property name.
     */
    override fun toString(): String {
        return "UserEntity(userId=$userId, userName=$userName, status=$status, role=$role, profileImagePath=$profileImagePath, firstName=$firstName, lastName=$lastName, gender=$gender, birthday=$birthday, identity=$identity, countryCode=$countryCode, city=$city, zip=$zip, address=$address, emailVerified=$emailVerified, height=$height, weight=$weight, about=$about, certifications=$certifications, certificationId=$certificationId, certificationDetails=$certificationDetails, pairedM2=$paired)"
    }

    companion object {
        /**
         * Placeholder user with userId "-1" and every other field null; because equality covers
         * all fields, a user equals EMPTY only when all 22 values match, not just the id.
         */
        val EMPTY =
                User(
                        userId = "-1",
                        userName = null,
                        status = null,
                        role = null,
                        profileImagePath = null,
                        firstName = null,
                        lastName = null,
                        gender = null,
                        birthday = null,
                        identity = null,
                        countryCode = null,
                        city = null,
                        zip = null,
                        address = null,
                        emailVerified = null,
                        height = null,
                        weight = null,
                        about = null,
                        certifications = null,
                        certificationId = null,
                        certificationDetails = null,
                        paired = null,
                )
    }
}
