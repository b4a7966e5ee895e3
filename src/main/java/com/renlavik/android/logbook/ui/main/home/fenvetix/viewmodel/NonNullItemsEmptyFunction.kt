/*
 * True when a list has no non-null elements, so [null, null] counts as empty.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function

internal class NonNullItemsEmptyFunction : Function<List<*>, Boolean> {
    override fun apply(input: List<*>): Boolean {
        return input.filterNotNull().isEmpty()
    }

}
