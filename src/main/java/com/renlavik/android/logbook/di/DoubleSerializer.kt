/*
 * Writes any Number as a JSON number through its double value and BigDecimal.valueOf, so an Int 5
 * is written as 5.0; input that is not a Number fails the cast.
 */
package com.renlavik.android.logbook.di

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.math.BigDecimal

class DoubleSerializer : JsonSerializer<Any> {
    override fun serialize(src: Any?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(BigDecimal.valueOf((src as Number).toDouble()))
}
