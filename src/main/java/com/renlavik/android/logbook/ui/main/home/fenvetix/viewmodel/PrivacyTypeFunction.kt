/*
 * Converts a non-null string into a PrivacyType through PrivacyType.getPrivacyTypeValue.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function

import com.renlavik.android.logbook.model.vo.PrivacyType

internal class PrivacyTypeFunction : Function<String, PrivacyType> {
    override fun apply(input: String): PrivacyType {
        return PrivacyType.getPrivacyTypeValue(input)
    }

}
