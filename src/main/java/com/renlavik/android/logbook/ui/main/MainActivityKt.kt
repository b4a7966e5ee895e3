/*
 * Holds a string key constant, exposed to Java under the class MainActivityKt.
 */
@file:JvmName("MainActivityKt")

package com.renlavik.android.logbook.ui.main

internal const val FIREBASE_TOKEN: String = "firebase.token"
