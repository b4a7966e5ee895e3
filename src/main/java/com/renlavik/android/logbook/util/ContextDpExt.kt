package com.renlavik.android.logbook.util

import android.content.Context

/** Receiver form of [dpToPx], as the glide binding adapter calls it. */
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)
