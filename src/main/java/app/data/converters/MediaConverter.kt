/*
 * Room converter pair that maps a list of ActivityParticipant to Gson JSON text and back.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.ActivityParticipant

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Stores the `tracks` column of `activity` as JSON text and reads it back. NULL text reads back as null.
 */
object MediaConverter {
    @JvmStatic
    @TypeConverter
    fun mediasToJson(value: List<ActivityParticipant>?): String {
        return Gson().toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToMedias(json: String?): List<ActivityParticipant>? {
        // The TypeToken subclass keeps the generic element type at run time so Gson can use it.
        val type: Type = object : TypeToken<List<ActivityParticipant>?>() {}.type
        // Malformed text makes Gson throw rather than return null.
        return Gson().fromJson(json ?: "", type)
    }
}
