/*
 * Maps integer server codes to water types.
 */
package com.renlavik.android.logbook.model.vo

enum class WaterType(
    val serverValue: Int
) {
    Default(0),
    HighSalinity(1);

    companion object {
        /**
         * Any code that no entry uses, for example 5, yields Default, the same as code 0.
         */
        fun getWaterTypeByValue(value: Int): WaterType {
            for (waterType in values()) {
                if (waterType.serverValue == value) {
                    return waterType
                }
            }

            return Default
        }
    }
}
