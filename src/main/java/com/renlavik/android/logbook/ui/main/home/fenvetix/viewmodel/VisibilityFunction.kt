/*
 * Maps a nullable integer to a Visibility through its value lookup, so a null input is looked up
 * as 0.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function

import com.renlavik.android.logbook.model.vo.Visibility

internal class VisibilityFunction : Function<Int?, Visibility> {
    override fun apply(input: Int?): Visibility {
        return Visibility.getVisibilityByValue(input ?: 0)
    }

}
