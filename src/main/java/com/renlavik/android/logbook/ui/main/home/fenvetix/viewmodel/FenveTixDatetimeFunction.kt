/*
 * Maps a non-null FenveTixRelation to the dive datetime, in milliseconds, held by its fenveTix
 * entity.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function

import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation

internal class FenveTixDatetimeFunction : Function<FenveTixRelation, Long> {
    override fun apply(input: FenveTixRelation): Long {
        return input.fenveTix.convertDiveDatetimeInMillisSecond
    }

}
