/*
 * Enum of user roles keyed by lowercase server strings, such as "instructor".
 */
package com.renlavik.android.logbook.model.vo

enum class UserRole(val value: String) {
    Normal("normal"),
    Instructor("instructor"),
    Guide("guide"),
    Store("store"),
    Admin("admin")
}
