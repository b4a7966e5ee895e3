/*
 * Shorthand to create an AutoClearedValue for the receiving fragment, for use as a property
 * delegate.
 */
@file:JvmName("AutoClearedValueKt")

package com.renlavik.android.logbook.util

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
