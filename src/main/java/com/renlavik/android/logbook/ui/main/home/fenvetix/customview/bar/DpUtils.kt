package com.renlavik.android.logbook.ui.main.home.fenvetix.customview.bar

import android.content.res.Resources

/** Converts dp to whole pixels with the screen's density. */
fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
