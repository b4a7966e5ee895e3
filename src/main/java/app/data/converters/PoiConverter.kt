/*
 * Room converter pair that stores a single ActivityCategory, not a list, as Gson JSON text and
 * parses it back.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.ActivityCategory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Stores the `user` column of `activity` as JSON text and reads it back. NULL text reads back as null.
 */
object PoiConverter {
    @JvmStatic
    @TypeConverter
    fun poiToJson(value: ActivityCategory?): String {
        return Gson().toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToPoi(json: String?): ActivityCategory? {
        val type: Type = object : TypeToken<ActivityCategory?>() {}.type
        // Empty or null text gives null rather than an empty object.
        return Gson().fromJson(json ?: "", type)
    }
}
