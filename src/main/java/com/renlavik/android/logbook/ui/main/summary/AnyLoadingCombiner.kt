/*
 * Reports whether anything is loading by OR-ing five flags: four are fixed when the combiner is
 * built, and the fifth arrives through apply.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class AnyLoadingCombiner(
        private val firstLoading: Boolean?,
        private val secondLoading: Boolean?,
        private val usersLoading: Boolean?,
        private val weekActivityLoading: Boolean?
) : Function<Boolean, Boolean> {

    override fun apply(feedsLoading: Boolean?): Boolean {
        // Each flag is force-unwrapped, so a null flag reached before any true one throws
        // NullPointerException instead of counting as false.
        return firstLoading!! || secondLoading!! || usersLoading!! || weekActivityLoading!! || feedsLoading!!
    }
}
