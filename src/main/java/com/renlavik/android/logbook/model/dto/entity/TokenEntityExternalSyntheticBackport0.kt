/*
 * Declares an empty internal class with no members or behavior.
 */
package com.renlavik.android.logbook.model.dto.entity

internal /* synthetic */ class TokenEntityExternalSyntheticBackport0 {
}
