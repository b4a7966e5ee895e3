/*
 * Room type converter pair that writes a list of ActivityTag as Gson JSON text and parses that
 * text back into a typed list.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.ActivityTag

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Stores the `medias` column of `activity` as JSON text and reads it back. NULL text reads back as null.
 */
object EventConverter {
    @JvmStatic
    @TypeConverter
    fun eventsToJson(value: List<ActivityTag>?): String {
        return Gson().toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToEvents(json: String?): List<ActivityTag>? {
        val type: Type = object : TypeToken<List<ActivityTag>?>() {}.type
        // Null text is swapped for an empty string, which Gson parses to null.
        return Gson().fromJson(json ?: "", type)
    }
}
