/*
 * Orders firmware pairs by their file's sequence; a null pair or null sequence sorts before any
 * value, so sorting places such entries first.
 */
package app.device

import api.response.FirmwareInfo.FirmwareFile as FirmwareInfo

internal object ResponseTideComparator : (Pair<FirmwareInfo, *>?, Pair<FirmwareInfo, *>?) -> Int {

    override fun invoke(fileAndResponse1: Pair<FirmwareInfo, *>?, fileAndResponse2: Pair<FirmwareInfo, *>?): Int {

        val info1 = fileAndResponse1?.first
        val versionCode1 = info1?.sequence
        val info2 = fileAndResponse2?.first
        val versionCode2 = info2?.sequence

        return compareValues(versionCode1, versionCode2)
    }
}
