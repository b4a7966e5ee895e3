/*
 * A Room converter pair that writes an equipment list as JSON text and reads it back with Gson.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.ActivityEquipment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Stores the `diveProfiles` column of `activity` as JSON text and reads it back. NULL text reads back as null.
 */
object DiveBuddyConverter {
    @JvmStatic
    @TypeConverter
    fun diveBuddiesToJson(value: List<ActivityEquipment>?): String {
        // Gson writes a null list as the text "null", which reads back as null.
        return Gson().toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToDiveBuddies(json: String?): List<ActivityEquipment>? {
        // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
        // ActivityEquipment elements rather than maps.
        val type: Type = object : TypeToken<List<ActivityEquipment>?>() {}.type
        return Gson().fromJson(json ?: "", type)
    }
}
