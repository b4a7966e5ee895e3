/*
 * Reports loading as true while either the stored refresh-token flag or the incoming unread-count
 * flag is true.
 */
package com.renlavik.android.logbook.ui.splash

import androidx.arch.core.util.Function

class LoadingCombiner constructor(
    private val postRefreshTokenLoading: Boolean
) : Function<Boolean, Boolean> {
    override fun apply(unreadCountLoading: Boolean): Boolean {
        return postRefreshTokenLoading || unreadCountLoading
    }

}
