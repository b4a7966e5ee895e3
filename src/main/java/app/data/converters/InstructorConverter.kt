/*
 * Room converter pair that writes a list of ActivityCategory as Gson JSON text and rebuilds the
 * typed list when a row is read.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.ActivityCategory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Stores the `diveBuddies` and `instructors` columns of `activity` as JSON text and reads it back. NULL text reads back as null.
 */
object InstructorConverter {
    @JvmStatic
    @TypeConverter
    fun instructorsToJson(value: List<ActivityCategory>?): String {
        // A null list serializes to the four-letter text null, which also reads back as null.
        return Gson().toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToInstructors(json: String?): List<ActivityCategory>? {
        val type: Type = object : TypeToken<List<ActivityCategory>?>() {}.type
        return Gson().fromJson(json ?: "", type)
    }
}
