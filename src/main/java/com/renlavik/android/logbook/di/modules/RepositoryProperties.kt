/*
 * Holds the string key "ubx" as the constant UBX_TOKEN.
 */
package com.renlavik.android.logbook.di.modules

object RepositoryProperties {
    const val UBX_TOKEN = "ubx"
}
