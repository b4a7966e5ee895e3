/*
 * True when a query string is null or has no characters; a string of only spaces gives false.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function

internal class EmptyQueryFunction : Function<String?, Boolean> {
    override fun apply(input: String?): Boolean {
        return input == null || input.isEmpty()
    }

}
