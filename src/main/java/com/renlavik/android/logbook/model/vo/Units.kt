/*
 * Enum of measurement systems giving a unit label per quantity, looked up by server integer.
 */
package com.renlavik.android.logbook.model.vo

enum class Units(
    val serverValue: Int,
    private val length: String,
    val weight: String,
    val temperature: String,
    val pressure: String,
    val volume: String,
    val rate: String
) {
    Metric(0, "m", "kg", "ºC", "bar", "L", "m/s"),
    Imperial(1, "ft", "lb", "ºF", "psi", "L", "ft/s");

    /**
     * length is private, so this getter is its only outside access.
     */
    fun getLenth(): String = length

    companion object {
        /**
         * Unknown integers, such as 2, fall back to Metric.
         */
        fun getUnitByValue(value: Int): Units {
            Units.values().forEach {
                if (it.serverValue == value) {
                    return it
                }
            }
            return Metric
        }
    }
}
