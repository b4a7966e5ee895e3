/*
 * Full user profile contract built on BaseUser, with a default helper that parses the birthday
 * string into a Date.
 */
package com.renlavik.android.logbook.model.vo

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

interface User : BaseUser {
    val gender: UserGender
    val role: UserRole
    val status: UserStatus
    val zip: String
    val firstName: String
    val lastName: String
    val countryCode: String
    val city: String
    val address: String
    val about: String
    val emailVerified: Boolean
    val identity: String
    val birthday: String
    val certifications: List<String>

    /**
     * Expects year/month/day with slashes, such as "1990/05/17". On ParseException it logs and
     * returns null. A fresh formatter per call avoids sharing SimpleDateFormat, which is not
     * thread-safe. It is lenient by default, so "1990/13/01" rolls over to January 1991.
     */
    fun birthdayToDate(): Date? {
        val dtFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return try {
            dtFormat.parse(birthday)
        } catch (e: ParseException) {
            Timber.e(e, "parse fail")
            null
        }
    }

}
