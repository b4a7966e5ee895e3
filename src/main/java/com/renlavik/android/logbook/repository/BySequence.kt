/*
 * Orders firmware file and cache pairs by their response's sequence, using compareValues so null
 * pairs or null sequences sort first.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.dto.response.device.FirmwareFileResponse
import java.io.File
import kotlin.comparisons.compareValues

internal object BySequence : Comparator<Pair<FirmwareFileResponse, File>?> {
    override fun compare(
        o1: Pair<FirmwareFileResponse, File>?,
        o2: Pair<FirmwareFileResponse, File>?
    ) = compareValues(o1?.first?.sequence, o2?.first?.sequence)
}
