/*
 * A Room converter pair that stores a comment list as Gson JSON text and rebuilds it on read.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.ActivityComment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Stores the `events` column of `activity` as JSON text and reads it back. NULL text reads back as null.
 */
object DiveProfileConverter {
    @JvmStatic
    @TypeConverter
    fun diveProfilesToJson(value: List<ActivityComment>?): String {
        // A null list is written as the text "null", and Gson reads that text back as null.
        return Gson().toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToDiveProfiles(json: String?): List<ActivityComment>? {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds ActivityComment
        // objects instead of generic maps.
        val type: Type = object : TypeToken<List<ActivityComment>?>() {}.type
        return Gson().fromJson(json ?: "", type)
    }
}
