/*
 * Room converter pair that maps a list of LapRecord to Gson JSON text and back, so the whole list
 * fits in one text column.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.LapRecord

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Stores the `autoLaps` and `manualLaps` columns of `activity` as JSON text and reads it back. NULL text reads back as null.
 */
object LapConverter {
    @JvmStatic
    @TypeConverter
    fun lapsToJson(value: List<LapRecord>?): String {
        return Gson().toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToLaps(json: String?): List<LapRecord>? {
        // The anonymous TypeToken keeps the element type, so Gson builds LapRecord objects rather
        // than plain maps.
        val type: Type = object : TypeToken<List<LapRecord>?>() {}.type
        return Gson().fromJson(json ?: "", type)
    }
}
