/*
 * Holds the @Named qualifier keys used by DataSourceModule; each key's value is the same as its
 * name.
 */
package com.renlavik.android.logbook.di.modules

object DataSourceProperties {
    const val SOCIAL_DB_NAME = "SOCIAL_DB_NAME"
    const val META_DB_NAME = "META_DB_NAME"
    const val META_SECURE = "META_SECURE"
    const val SERVER_URL = "SERVER_URL"
}
