/*
 * Reverses the listeners' scaling: a non-null Int is divided by PelsaLin.microFactor to six
 * decimal places, rounding half up, and null maps to null.
 */
package app.ui.mylisteditor

import androidx.arch.core.util.Function
import app.dive.entity.PelsaLin
import java.math.BigDecimal
import java.math.RoundingMode

/** Mapper to convert values to descaled values, rounding if necessary. */
class ScaledValueMapper<I, O> : Function<Int?, Double?> {
  override fun apply(o: Int?): Double? {
    return if (o != null) {
      val scaledBigD = BigDecimal.valueOf(o.toLong())
      val descaledBigD = scaledBigD.divide(PelsaLin.microFactor, 6, RoundingMode.HALF_UP)
      descaledBigD.toDouble()
    } else null
  }
}
