package com.renlavik.android.logbook.ui.main.summary

/**
 * A duration the server sends as text in whole seconds ("3600"); text that is not a number counts
 * as 0.
 */
fun String.parseDuration(): Int = toDoubleOrNull()?.toInt() ?: 0
