/*
 * Builds one goal's display text from values fixed at construction plus the value passed to apply.
 * Any flag that is true blanks the text. Otherwise the label chooses a calorie, step or sleep
 * form, and any other label gives an empty string.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import com.renlavik.android.logbook.R
import androidx.arch.core.util.Function

internal class GoalTextFormatter(
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
    private val label: String?,
    private val goalA: Int?,
    private val model: GoalsViewModel,
    private val goalB: Int?,
    private val minutes: Int?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val percent = o as Int?
        return if (flagA == true || flagB == true || flagC == true) {
            ""
        } else {
            // Sleep joins minutes and percent with no padding, so 22 and 5 give "22:5".
            when (label) {
                "calories" -> {
                    // goalA = 3 gives "150 <cal label>", and a null goal counts as 0.
                    val cal = (goalA ?: 0) * 50
                    val calName = model.languageRepository.getString(R.string.lbl_common_cal)
                    "$cal $calName"
                }
                "steps" -> {
                    val step =
                        (goalB ?: 0) * 1000
                    val calName = model.languageRepository.getString(R.string.lbl_common_steps)
                    "$step $calName"
                }
                "sleep" -> {
                    "${minutes ?: 0}:${percent ?: 0}"
                }
                else -> ""
            }
        }
    }
}
