/*
 * Maps a nullable integer to a CurrentType through its value lookup, treating a null input as 0.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function

import com.renlavik.android.logbook.model.vo.CurrentType

internal class CurrentTypeFunction : Function<Int?, CurrentType> {
    override fun apply(input: Int?): CurrentType {
        return CurrentType.getCurrentTypeByValue(input ?: 0)
    }

}
