/*
 * Holds the one-million scale and turns scaled integers back into degrees.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A dive site's coordinates travel as whole millionths of a degree (six decimals, as the site's
 * latitude and longitude texts show them).
 */
object DiveSite {
    val COORDINATE_SCALE: BigDecimal = BigDecimal(1_000_000)
}

/** Turns the scaled whole-number form back into degrees; null stays null. */
object CoordinateConverter {
    /**
     * Example: 25123456 gives 25.123456 and -1 gives -0.000001. Dividing an integer by one million
     * is exact at six decimals, so HALF_UP never has to round.
     */
    fun toCoordinate(value: Int?): Double? =
        value?.toBigDecimal()?.divide(DiveSite.COORDINATE_SCALE, 6, RoundingMode.HALF_UP)?.toDouble()
}
