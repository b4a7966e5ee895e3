/*
 * Links a certification id to optional front and back paths, each of which may be null.
 */
package com.renlavik.android.logbook.model.vo

interface CertificationDetail {
    val certificationId: String
    val frontPath: String?
    val backPath: String?
}
