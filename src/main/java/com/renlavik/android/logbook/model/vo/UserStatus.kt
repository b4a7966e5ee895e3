/*
 * Pairs each user status with the lowercase string held in value.
 */
package com.renlavik.android.logbook.model.vo

enum class UserStatus(val value: String) {
    Active("active"),
    Inactive("inactive")
}
