/*
 * Watch variants identified by a three-character code at the end of the serial number, each with
 * its product image. fromSerialNo tests the serial's ending against each code in declaration
 * order.
 */
package model.types

import androidx.annotation.DrawableRes
import com.renlavik.android.logbook.R

enum class WatchModel(
        val serialNoSuffix: String,
        @DrawableRes
        val displayDrawableRes: Int
) {
    /**
     * The fallback model, shown with the MISSION_ONE_BLACK image; a serial that ends in "UKN" also
     * resolves here.
     */
    UNKNOWN(
            serialNoSuffix = "UKN",
            displayDrawableRes = R.drawable.img_m1_bsb
    ),
    MISSION_ONE_BLACK(
            serialNoSuffix = "BSB",
            displayDrawableRes = R.drawable.img_m1_bsb
    ),
    MISSION_ONE_WHITE(
            serialNoSuffix = "GSB",
            displayDrawableRes = R.drawable.img_m1_wsg
    ),
    MISSION_ONE_BLACK_GOLD(
            serialNoSuffix = "GKB",
            displayDrawableRes = R.drawable.img_m1_gkb
    ),
    MISSION_ONE_BLUE(
            serialNoSuffix = "BLU",
            displayDrawableRes = R.drawable.img_m1_blu
    ),
    MISSION_ONE_RED(
            serialNoSuffix = "RED",
            displayDrawableRes = R.drawable.img_m1_red
    ),
    MISSION2_BLACK(
            serialNoSuffix = "2BK",
            displayDrawableRes = R.drawable.img_m2_blk
    ),
    MISSION2_WHITE(
            serialNoSuffix = "2GW",
            displayDrawableRes = R.drawable.img_m2_gw
    ),
    MISSION2_BLACK_GOLD(
            serialNoSuffix = "2BG",
            displayDrawableRes = R.drawable.img_m2_gb
    ),
    MISSION2_SLIVER(
            serialNoSuffix = "2SW",
            displayDrawableRes = R.drawable.img_m2_sw
    ),
    MISSION2_PURPLE(
            serialNoSuffix = "2PB",
            displayDrawableRes = R.drawable.img_m2_pb
    );

    companion object {
        fun fromSerialNo(serialNo: String): WatchModel {
            WatchModel.values().forEach {
                // Serials shorter than a code are skipped instead of failing in substring, so any
                // serial under three characters returns UNKNOWN.
                if (serialNo.length >= it.serialNoSuffix.length) {
                    // Takes the last n characters, n being the code length; serial "ABC2BK" gives
                    // "2BK", which matches MISSION2_BLACK.
                    val suffix = serialNo.substring((serialNo.length - it.serialNoSuffix.length) until serialNo.length)
                    // The comparison ignores case, so a serial ending "2bk" matches as well.
                    if (suffix.equals(it.serialNoSuffix, ignoreCase = true)) {
                        return it
                    }
                }
            }
            // Reached when no code matches the serial's ending.
            return UNKNOWN
        }
    }

}
