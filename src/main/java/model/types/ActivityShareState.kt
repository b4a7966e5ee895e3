/*
 * Each theme fixes one colour int, which is parsed once when the enum class is first loaded.
 */
package model.types

import android.graphics.Color

/** Theme of the share card: white text and logo, or dark ones (the colours the share screen draws with). */
enum class ActivityShareState(val textColor: Int) {
    WHITE(Color.parseColor("#ffffff")),
    BLACK(Color.parseColor("#333333"))
}
