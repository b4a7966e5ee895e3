/*
 * Top-level parsers from raw server values to user enums, exposed to Java as the class UserKt.
 */
@file:JvmName("UserKt")

package com.renlavik.android.logbook.model.vo

/**
 * Null input gives null. A non-null string matching no entry's value falls back to
 * UserStatus.Active.
 */
fun parseUserStatus(value: String?): UserStatus? {
    value?.let { v ->
        UserStatus.values().forEach {
            if (v == it.value) {
                return it
            }
        }
        return UserStatus.Active
    }
    return null
}

/**
 * Same pattern: null gives null, and an unmatched string falls back to Normal.
 */
fun parseUserRole(value: String?): UserRole? {
    value?.let { v ->
        UserRole.values().forEach {
            if (v == it.value) {
                return it
            }
        }
        return UserRole.Normal
    }
    return null
}

/**
 * Null gives null, and an unmatched integer such as 9 gives NotSpecified.
 */
fun parseUserGender(value: Int?): UserGender? {
    value?.let { v ->
        UserGender.values().forEach {
            if (v == it.value) {
                return it
            }
        }
        return UserGender.NotSpecified
    }
    return null
}
