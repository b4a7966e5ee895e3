/*
 * Minimal user contract of id, name, certification id and profile URL, which User extends.
 */
package com.renlavik.android.logbook.model.vo

interface BaseUser {
    val id: String
    val userName: String
    val certificationId: String
    val profileUrl: String
}
