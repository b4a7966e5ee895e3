/*
 * Anything that can show a title from a string resource, as CurrentType does.
 */
package com.renlavik.android.logbook.model.vo

interface Optional {
    val optionalTitleRes: Int
}
