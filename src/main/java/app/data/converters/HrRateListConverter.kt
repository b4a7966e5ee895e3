/*
 * Room type converter that stores a list of HeartRateZone values as one JSON string through Gson
 * and parses it back; both functions are static so Room can call them.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.HeartRateZone

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

object HrRateListConverter {
    @JvmStatic
    @TypeConverter
    fun listToJson(list: List<HeartRateZone>?): String {
        // A null list is stored as "[]", so it reads back as an empty list rather than null.
        return Gson().toJson(list ?: emptyList<HeartRateZone>())
    }

    @JvmStatic
    @TypeConverter
    fun jsonToHrRates(json: String?): List<HeartRateZone>? {
        val gson = Gson()
        val type: Type = object : TypeToken<List<HeartRateZone?>?>() {}.type
        // Null input is parsed as an empty string, which Gson turns into null.
        return gson.fromJson(json ?: "", type)
    }
}
